/*
 * Drives FiatTransactionsActivity for deposits and withdrawals against the shared API server,
 * building it from an intent that carries the USD account as JSON and the transaction type. The US
 * test deposits 100 and withdraws 50 through the confirmation dialog, and checks the server
 * balance after each screen closes. It then deletes the bank accounts to reach the empty view. The
 * DE test expects a SEPA details dialog instead of the form and checks that its Done button closes
 * the screen. Balances are read through PaymentMethodsTest's API client, not from the screen.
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

import com.dorvotro.android.deposits.FiatTransactionsActivity;
import com.dorvotro.android.deposits.FiatTransactionsFragment;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deposit and withdraw (FiatTransactionsActivity, as the Transactions action menu opens it). */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void aDepositAndAWithdrawalCommitAndMoveTheBalanceAndNoBankShowsTheEmptyView() throws Exception {
        // The sign-in country here is US; the DE test below gets SEPA details instead of this
        // form.
        PaymentMethodsTest.signInFrom("US");
        try (ActivityController<FiatTransactionsActivity> controller = open(FiatTransactionsFragment.Type.DEPOSIT)) {
            FiatTransactionsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The bank account's label appears once the payment methods load.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Checking ****6789")));
            assertTrue(AppStart.texts(root).contains("Deposit into USD Wallet"));

            // Submitting with no amount is refused with a toast, before any dialog opens.
            activity.findViewById(R.id.btnFiatSubmit).performClick();
            assertEquals("Enter an amount.", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.etFiatAmount)).setText("100");
            activity.findViewById(R.id.btnFiatSubmit).performClick();
            AlertDialog confirm = awaitDialog();
            // The amount 100 shows with two decimals, and only the start of the first text is
            // checked.
            assertTrue(AppStart.texts(confirm.getWindow().getDecorView()).get(0)
                    .startsWith("Deposit 100.00 USD from Checking ****6789?"));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Committing finishes the activity with RESULT_OK.
            assertTrue(AppStart.await(activity::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("Deposited 100.00 USD.", ShadowToast.getTextOfLatestToast());
        }
        // This is read after the try block has closed the controller; 1100 is the balance after
        // the 100 deposit.
        assertEquals(0, usdBalance().compareTo(new BigDecimal("1100")));

        try (ActivityController<FiatTransactionsActivity> controller = open(FiatTransactionsFragment.Type.WITHDRAW)) {
            FiatTransactionsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Checking ****6789")));
            ((EditText) activity.findViewById(R.id.etFiatAmount)).setText("50");
            activity.findViewById(R.id.btnFiatSubmit).performClick();
            // A withdrawal goes through the same confirmation dialog.
            awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppStart.await(activity::isFinishing));
            assertEquals("Withdrew 50.00 USD.", ShadowToast.getTextOfLatestToast());
        }
        // 1100 - 50 = 1050, so the withdrawal comes off the balance that the deposit left.
        assertEquals(0, usdBalance().compareTo(new BigDecimal("1050")));

        // Deletes every ACH bank account on the server, so that the next deposit screen has no
        // bank to offer.
        for (PaymentMethod pm : PaymentMethodsTest.client().getPaymentMethods().getPaymentMethods()) {
            if (pm.getType() == PaymentMethod.Type.ACH_BANK_ACCOUNT) {
                PaymentMethodsTest.client().deletePaymentMethod(pm.getId());
            }
        }
        try (ActivityController<FiatTransactionsActivity> controller = open(FiatTransactionsFragment.Type.DEPOSIT)) {
            View empty = controller.get().findViewById(android.R.id.empty);
            // The empty view appears once the empty payment method list arrives, and the form is
            // hidden.
            assertTrue(AppStart.await(() -> empty.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, controller.get().findViewById(R.id.llFiatContent).getVisibility());
        }
    }

    @Test
    public void outsideTheUsADepositShowsTheSepaDetailsAndDoneClosesTheScreen() throws Exception {
        PaymentMethodsTest.signInFrom("DE");
        try (ActivityController<FiatTransactionsActivity> controller = open(FiatTransactionsFragment.Type.DEPOSIT)) {
            FiatTransactionsActivity activity = controller.get();
            // For this country a dialog with bank details opens by itself, and the wait ends when
            // its texts include the IBAN line.
            assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null
                    && AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                            .contains("IBAN: GB33BUKB20201555555555")));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The reference line is checked by its prefix only.
            assertTrue(AppStart.texts(dialog).stream().anyMatch(t -> t.startsWith("Reference: REF")));
            // Showing the dialog alone does not close the screen.
            assertFalse(activity.isFinishing());
            dialog.findViewById(R.id.btnSepaDone).performClick();
            assertTrue(AppStart.await(activity::isFinishing));
        }
    }

    /**
     * Builds the screen for the first USD account the server returns, and get() throws if there is
     * none. The account goes in as Gson JSON under ACCOUNT and the enum under TYPE, and setup then
     * creates, starts and resumes the activity.
     */
    private static ActivityController<FiatTransactionsActivity> open(FiatTransactionsFragment.Type type) throws Exception {
        Data usd = PaymentMethodsTest.client().getAccounts().stream()
                .filter(a -> a.getCurrency().equals("USD")).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiatTransactionsActivity.class)
                .putExtra(FiatTransactionsActivity.ACCOUNT, new Gson().toJson(usd))
                .putExtra(FiatTransactionsActivity.TYPE, type);
        return Robolectric.buildActivity(FiatTransactionsActivity.class, intent).setup();
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        // Waits for a dialog that is both created and showing, then returns it cast to
        // AlertDialog.
        assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the USD balance from the server through the API client, so it reflects commits even
     * after the screen is gone.
     */
    private static BigDecimal usdBalance() throws Exception {
        return PaymentMethodsTest.client().getAccounts().stream().filter(a -> a.getCurrency().equals("USD"))
                .map(a -> new BigDecimal(a.getBalance().getAmount())).findFirst().get();
    }
}
