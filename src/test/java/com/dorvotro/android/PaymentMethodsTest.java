/*
 * Runs the payment-method screens under Robolectric against the shared backend that AppStart
 * starts and stops for the class. Each test signs in as a user from a given country, and that
 * country decides the add flow. A US user goes to a bank grid and a bank sign-in form, while a DE
 * user goes to a screen of SEPA transfer details. Screens are chained by hand: the test reads the
 * intent an activity started for a result, builds the next activity from it, and feeds the result
 * back with receiveResult. Changes made in the UI are also checked on the server through the
 * signed-in ApiClient.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dorvotro.android.paymentmethods.AddPaymentMethodActivity;
import com.dorvotro.android.paymentmethods.AddPlaidAccountActivity;
import com.dorvotro.android.paymentmethods.PaymentMethodsActivity;
import com.dorvotro.android.paymentmethods.PlaidAccountLoginActivity;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.api.entity.User;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment methods, as Settings opens them: the list, delete, add and verify against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void theListDeletesAndAddsABankByHandWhichThenVerifies() throws Exception {
        signInFrom("US");
        try (ActivityController<PaymentMethodsActivity> controller =
                Robolectric.buildActivity(PaymentMethodsActivity.class).setup()) {
            PaymentMethodsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // Both entries are awaited because the list loads from the server. The empty view
            // being GONE shows that the list is not treated as empty.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Visa ****4242")));
            assertTrue(AppStart.texts(root).contains("Checking ****6789"));
            assertEquals(View.GONE, activity.findViewById(android.R.id.empty).getVisibility());

            // Remove on the card's row, confirmed: the list reloads without it.
            ListView list = activity.findViewById(android.R.id.list);
            // names(list) and getChildAt share indexes because both walk the ListView's laid-out
            // children. That holds only while every row fits on screen.
            View row = list.getChildAt(names(list).indexOf("Visa ****4242"));
            row.findViewById(R.id.payment_method_remove).performClick();
            confirmLatestDialog();
            assertTrue(AppStart.await(() -> !AppStart.texts(root).contains("Visa ****4242")));
            // Checked on the server as well, so the deletion is not merely hidden in the list.
            assertFalse(serverNames().contains("Visa ****4242"));

            // Add: the bank grid, "not listed", then the form by hand.
            activity.findViewById(R.id.add_payment_method).performClick();
            // For a US user, Add opens the bank grid for a result. The recorded IntentForResult is
            // kept so that RESULT_OK can be fed back to the list later.
            ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(AddPlaidAccountActivity.class.getName(), add.intent.getComponent().getClassName());
            Intent manual;
            try (ActivityController<AddPlaidAccountActivity> grid = Robolectric.buildActivity(
                    AddPlaidAccountActivity.class, add.intent).setup()) {
                assertTrue(AppStart.texts(grid.get().getWindow().getDecorView()).contains("Chase"));
                grid.get().findViewById(R.id.plaid_bank_other).performClick();
                // The tile for an unlisted bank leads to the manual form. Its intent is captured
                // before the grid controller closes.
                manual = shadowOf(grid.get()).getNextStartedActivityForResult().intent;
            }
            try (ActivityController<PlaidAccountLoginActivity> form =
                    Robolectric.buildActivity(PlaidAccountLoginActivity.class, manual).setup()) {
                PlaidAccountLoginActivity login = form.get();
                // One PlaidAccountLoginActivity serves both flows: the cheque hint is visible in
                // the manual form and GONE in the verify flow below.
                assertEquals(View.VISIBLE, login.findViewById(R.id.llChequeHint).getVisibility());
                ((EditText) login.findViewById(R.id.ach_customer_name)).setText("Main Street Bank");
                ((EditText) login.findViewById(R.id.ach_routing_number)).setText("12345");
                ((EditText) login.findViewById(R.id.ach_account_number)).setText("55501234");
                login.findViewById(R.id.add_ach_button).performClick();
                // A five-digit routing number is rejected with a toast, and the form stays open
                // for correction.
                assertTrue(AppStart.await(() -> "Routing number must have 9 digits".equals(ShadowToast.getTextOfLatestToast())));
                assertFalse(login.isFinishing());

                ((EditText) login.findViewById(R.id.ach_routing_number)).setText("021000021");
                login.findViewById(R.id.add_ach_button).performClick();
                // A nine-digit routing number is accepted, and the form finishes with RESULT_OK
                // once the server call returns.
                assertTrue(AppStart.await(login::isFinishing));
                assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
            }
            // The server names the bank from the customer name and the last four digits of the
            // account number: 55501234 gives ****1234.
            assertTrue(serverNames().contains("Main Street Bank ****1234"));
            shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, null);
            // Handing RESULT_OK from the add flow back to the list finishes it, so a fresh list
            // activity is built for the verify step.
            assertTrue(activity.isFinishing());
        }

        // Back in the list, the new bank is unverified: Verify signs in to its bank, first with a
        // too short password.
        try (ActivityController<PaymentMethodsActivity> controller =
                Robolectric.buildActivity(PaymentMethodsActivity.class).setup()) {
            PaymentMethodsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            ListView list = activity.findViewById(android.R.id.list);
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Main Street Bank ****1234")));
            list.getChildAt(names(list).indexOf("Main Street Bank ****1234"))
                    .findViewById(R.id.payment_method_verify).performClick();
            Intent verify = shadowOf(activity).getNextStartedActivityForResult().intent;
            try (ActivityController<PlaidAccountLoginActivity> iav =
                    Robolectric.buildActivity(PlaidAccountLoginActivity.class, verify).setup()) {
                PlaidAccountLoginActivity login = iav.get();
                // The hidden cheque hint marks the sign-in mode that Verify opens, as opposed to
                // the manual form above.
                assertEquals(View.GONE, login.findViewById(R.id.llChequeHint).getVisibility());
                ((EditText) login.findViewById(R.id.bank_login_username)).setText("main-user");
                ((EditText) login.findViewById(R.id.bank_login_password)).setText("pw");
                login.findViewById(R.id.bank_login_submit).performClick();
                // The server refuses the first password. The toast is matched only on "did not
                // accept", and the same form is then submitted again.
                assertTrue(AppStart.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("did not accept")));
                ((EditText) login.findViewById(R.id.bank_login_password)).setText("secret-pw");
                login.findViewById(R.id.bank_login_submit).performClick();
                assertTrue(AppStart.await(login::isFinishing));
                assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
                // Returning RESULT_OK to the list finishes it, as in the add step.
                shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, null);
            }
            assertTrue(activity.isFinishing());
            // The server now reports the bank as verified, not merely present.
            assertTrue(client().getPaymentMethods().getPaymentMethods().stream()
                    .anyMatch(pm -> pm.getName().equals("Main Street Bank ****1234") && pm.getVerified()));
        }
    }

    @Test
    public void aBankPickedFromTheGridLinksBySigningInAndGivingUpDropsItsSession() throws Exception {
        signInFrom("US");
        // The grid is built directly from an explicit intent, without going through the list.
        Intent chase = new Intent(RuntimeEnvironment.getApplication(), AddPlaidAccountActivity.class);
        try (ActivityController<AddPlaidAccountActivity> grid =
                Robolectric.buildActivity(AddPlaidAccountActivity.class, chase).setup()) {
            GridView banks = grid.get().findViewById(R.id.plaid_account_grid);
            // performItemClick picks grid position 2 without a view. That position opens the
            // sign-in form for the bank named in the title checked below.
            banks.performItemClick(null, 2, 0);
            Intent login = shadowOf(grid.get()).getNextStartedActivityForResult().intent;
            // The same login intent is replayed into two separate activities: the first gives up
            // after a refused password, and the second signs in.
            for (String password : new String[] {"pw", "secret-pw"}) {
                try (ActivityController<PlaidAccountLoginActivity> controller =
                        Robolectric.buildActivity(PlaidAccountLoginActivity.class, login).setup()) {
                    PlaidAccountLoginActivity activity = controller.get();
                    assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("Sign in to Chase"));
                    ((EditText) activity.findViewById(R.id.bank_login_username)).setText("chase-user");
                    ((EditText) activity.findViewById(R.id.bank_login_password)).setText(password);
                    activity.findViewById(R.id.bank_login_submit).performClick();
                    if (password.equals("pw")) {
                        assertTrue(AppStart.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("did not accept")));
                        // Backing out after the refused sign-in drops the attempt: the app reports
                        // a deleted payment method and the form closes.
                        activity.onBackPressed();
                        assertTrue(AppStart.await(() -> ShadowToast.getTextOfLatestToast().equals("Payment method deleted")));
                        assertTrue(activity.isFinishing());
                    } else {
                        assertTrue(AppStart.await(activity::isFinishing));
                        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
                    }
                }
            }
        }
        // After the second attempt, the grid bank's account ending in 0000 is on the server.
        assertTrue(serverNames().contains("Chase ****0000"));
    }

    @Test
    public void outsideTheUsAddingAPaymentMethodShowsTheSepaDetailsToLinkABank() throws Exception {
        // With country code DE, Add opens AddPaymentMethodActivity instead of the bank grid.
        signInFrom("DE");
        try (ActivityController<PaymentMethodsActivity> controller =
                Robolectric.buildActivity(PaymentMethodsActivity.class).setup()) {
            PaymentMethodsActivity activity = controller.get();
            activity.findViewById(R.id.add_payment_method).performClick();
            Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(AddPaymentMethodActivity.class.getName(), add.getComponent().getClassName());
            try (ActivityController<AddPaymentMethodActivity> sepa =
                    Robolectric.buildActivity(AddPaymentMethodActivity.class, add).setup()) {
                View root = sepa.get().getWindow().getDecorView();
                assertTrue(AppStart.await(() -> AppStart.texts(root).contains("IBAN: GB33BUKB20201555555555")));
                // The reference is matched only by its "REF" prefix, after the IBAN line shows
                // that the details have loaded.
                assertTrue(AppStart.texts(root).stream().anyMatch(t -> t.startsWith("Reference: REF")));
                sepa.get().findViewById(R.id.btnSepaDone).performClick();
                assertTrue(sepa.get().isFinishing());
            }
        }
    }

    /** Signs in and keeps the profile GetUserTask would bring, from the given country. */
    static void signInFrom(String country) {
        // Signs in through AppStart, then replaces the profile with one built from JSON that holds
        // just the country code and USD as native currency. These tests branch the add flow on
        // that country code.
        AppStart.signIn();
        loginManager().updateUser(new Gson().fromJson(
                "{\"country\":{\"code\":\"" + country + "\"},\"native_currency\":\"USD\"}", User.class));
    }

    static LoginManager loginManager() {
        // The application is reached through ComponentProvider so that the same graph-held
        // LoginManager the screens use is returned.
        return ((ComponentProvider) RuntimeEnvironment.getApplication()).applicationComponent().loginManager();
    }

    static com.dorvotro.api.ApiClient client() {
        return loginManager().getClient();
    }

    private static List<String> serverNames() throws Exception {
        // Asks the server directly, so assertions see its state rather than what a screen shows.
        return client().getPaymentMethods().getPaymentMethods().stream()
                .map(PaymentMethod::getName).collect(Collectors.toList());
    }

    private static List<String> names(ListView list) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first text is taken as its name. Rows are read in child order, which
            // keeps the indexes aligned with getChildAt.
            names.add(AppStart.texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    private static void confirmLatestDialog() throws InterruptedException {
        // The dialog can appear after a delay, so it is awaited before its positive button is
        // clicked.
        assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
