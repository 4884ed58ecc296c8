/*
 * Drives the PIN prompt under Robolectric: it stores a PIN through the application's PIN manager,
 * then types a wrong PIN and the right one and checks that only the right one finishes the
 * activity with RESULT_OK.
 */
package com.dorvotro.android.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dorvotro.android.CoinbaseApplication;
import com.dorvotro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PINPromptActivityTest {

    @Test
    public void aWrongPinIsRefusedAndTheRightOneAnswersOk() {
        CoinbaseApplication application = (CoinbaseApplication) RuntimeEnvironment.getApplication();
        PINManager pinManager = application.applicationComponent().pinManager();
        // Stored before the activity is built, so the prompt checks what is typed against 2468.
        pinManager.setPIN(application, "2468");

        // Try-with-resources closes the controller when the checks end.
        try (ActivityController<PINPromptActivity> controller =
                Robolectric.buildActivity(PINPromptActivity.class).setup()) {
            PINPromptActivity activity = controller.get();
            EditText pin = activity.findViewById(R.id.etPin);

            pin.setText("1357");
            activity.findViewById(R.id.btnPinSubmit).performClick();
            // A wrong PIN leaves the prompt open and puts an error on the field instead of
            // finishing.
            assertFalse(activity.isFinishing());
            assertNotNull(pin.getError());

            pin.setText("2468");
            activity.findViewById(R.id.btnPinSubmit).performClick();
            assertTrue(activity.isFinishing());
            // The result code is read from the shadow, because the activity only finishes and
            // nothing receives its result here.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
