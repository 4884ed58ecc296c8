/*
 * Drives the push-payment deposit screens on a running MainActivity under Robolectric, once for a
 * user whose country is DE and once for GB. Each test signs in, builds the activity, waits for the
 * first profile country, swaps in its own country, and then calls PushPaymentRouter.route with the
 * shared login manager. The DE test passes true and lands on the deposit details; the GB test
 * passes false and first fills in a UK account form. Both tests end in sentAndOk, which checks the
 * reference checkbox gate, the pending screen and the return to the start screen. The backend is
 * started once for the whole class, so both tests share its state.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.dorvotro.android.deposits.push.payment.PushPaymentRouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Push payment (SEPA and UK) over the main screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushPaymentTest {

    /**
     * Runs once before any test, because every activity built here loads its data from this
     * backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    /**
     * Runs once after the last test, so the next test class can start its own backend.
     */
    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void aSepaDepositShowsTheDetailsCopiesTheReferenceAndEndsOnTheStartScreen() throws Exception {
        // The try-with-resources block closes the controller when the block ends, even after a
        // failed assertion.
        try (ActivityController<MainActivity> controller = start("DE")) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // assertTrue requires route to return true; here it goes straight to the deposit
            // details.
            assertTrue(PushPaymentRouter.route(activity, PaymentMethodsTest.loginManager(), true));
            // AppStart.await keeps checking the condition; the account text from the backend
            // appearing means the details screen has loaded.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("GB33BUKB20201555555555")));
            assertTrue(AppStart.texts(root).contains(activity.getString(R.string.push_payment_deposit_sepa_header_from_deposit)));

            // The screen is settled first so the copy button is laid out before clickText looks
            // for it by its visible text.
            settle();
            assertTrue(BuySellTest.clickText(root, activity.getString(R.string.push_payment_copy)));
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the start of the clipboard's first item is checked, so the rest of the
            // reference can vary from run to run.
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("REF"));
            // The confirmation is awaited because it appears after the click, not during it.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Copied to the clipboard")));

            sentAndOk(activity, root);
        }
    }

    @Test
    public void aUkAccountIsCheckedThenVerifiedByATransferAndABadSortCodeShowsTheError() throws Exception {
        try (ActivityController<MainActivity> controller = start("GB")) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // With false, routing first shows the form for adding a UK account.
            assertTrue(PushPaymentRouter.route(activity, PaymentMethodsTest.loginManager(), false));
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Add a UK bank account")));

            ((EditText) activity.findViewById(R.id.etCode)).setText("12-34");
            ((EditText) activity.findViewById(R.id.etNumber)).setText("12345678");
            // "12-34" holds four digits, so Continue must fail validation and show the sort-code
            // error.
            activity.findViewById(R.id.bContinue).performClick();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Sort code must have 6 digits")));
            // Back dismisses the error, and the await checks that its text has gone before the
            // code is fixed.
            activity.onBackPressed();
            assertTrue(AppStart.await(() -> !AppStart.texts(root).contains("Sort code must have 6 digits")));

            ((EditText) activity.findViewById(R.id.etCode)).setText("12-34-56");
            // With six digits the form passes, and the next screen offers the verify button.
            activity.findViewById(R.id.bContinue).performClick();
            assertTrue(AppStart.await(() -> activity.findViewById(R.id.bVerifyNow) != null));
            // Verifying leads to the transfer details, which show the sort code returned by the
            // backend.
            activity.findViewById(R.id.bVerifyNow).performClick();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("20-20-15")));
            assertTrue(AppStart.texts(root).contains(activity.getString(R.string.push_payment_deposit_barclays_header_from_add)));

            // From here the UK flow ends exactly like the SEPA one.
            sentAndOk(activity, root);
        }
    }

    /** Sent without the box ticked asks for it; ticked, the pending screen; OK back to the start. */
    private static void sentAndOk(MainActivity activity, View root) throws InterruptedException {
        // The first click comes before the reference box is ticked, so it must raise the
        // not-copied prompt rather than move on.
        activity.findViewById(R.id.bSent).performClick();
        String notCopied = activity.getString(R.string.push_payment_deposit_not_copied);
        assertTrue(AppStart.await(() -> AppStart.texts(root).contains(notCopied)));

        ((CheckBox) activity.findViewById(R.id.cbReferenceNumber)).setChecked(true);
        // The second click is made with the box ticked, so it must reach the pending screen.
        activity.findViewById(R.id.bSent).performClick();
        String pending = activity.getString(R.string.push_payment_pending);
        assertTrue(AppStart.await(() -> AppStart.texts(root).contains(pending)));

        activity.findViewById(R.id.bOk).performClick();
        // Settles so that routing after OK has finished before the routers are inspected.
        settle();
        // Attaching to the content view gives back the modal router; a backstack size of 0 means
        // every modal screen has been popped.
        Router modal = Conductor.attachRouter(activity, (ViewGroup) activity.findViewById(android.R.id.content), null);
        assertEquals(0, modal.getBackstackSize());
        assertTrue(AppStart.texts(root).contains("Bitcoin"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controller_container).getVisibility());
    }

    /** Runs the frames that lay the screen out. */
    private static void settle() {
        // 50 passes of 20 ms each advance the main looper by 1 s, running the layout and animation
        // tasks posted in that time.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The main screen once the user is in, then the user's country as the profile would give it. */
    private static ActivityController<MainActivity> start(String country) throws InterruptedException {
        // Signs in before the activity is built, so the activity starts as a signed-in user.
        AppStart.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The stand-in's profile (US) comes in first; the country is then replaced.
        assertTrue(AppStart.await(() -> "US".equals(PaymentMethodsTest.loginManager().getActiveUserCountryCode())));
        PaymentMethodsTest.signInFrom(country);
        // The controller is returned open, and the caller's try block owns closing it.
        return controller;
    }
}
