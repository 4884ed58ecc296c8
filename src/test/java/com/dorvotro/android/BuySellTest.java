/*
 * Drives the Buy and Sell sections of MainActivity under Robolectric against an API server that
 * the class starts once and stops at the end. Each test signs in, builds the activity and opens a
 * section through the navigation drawer. It then types an amount to get a quote and, where it
 * commits, confirms the dialog and reads wallet balances back from the LoginManager. The helpers
 * share that path: openSection waits for the wallets to show, quote waits for a total to appear,
 * and commit taps the toolbar action and then the confirmation's positive button. The hold and
 * release calls on the server let one test answer quotes out of order.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvotro.android.buysell.BuyCompleteFailedDialogFragment;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragment;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.User;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Buy and Sell from the drawer, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuySellTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so all tests of the class share the server it starts.
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test of the class.
        AppStart.stopBackend();
    }

    @Test
    public void aConfirmedBuyAndSellNameTheAmountAndMoveTheBalance() throws Exception {
        // Signing in comes before the activity is built, in every test here.
        AppStart.signIn();
        // The try block closes the controller when the test ends, even after a failed assertion.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = openSection(activity, Section.BUY);
            // Worked numbers: 100 USD quotes a total of 101.49, which is 1.49 above the amount.
            quote(activity, root, "100", "101.49");
            commit(activity, root, R.string.buy_bitcoin);
            // Balances come from the LoginManager's account list, so the test waits for it to
            // refresh: 0.5 + 0.01538462 = 0.51538462 BTC.
            assertTrue(AppStart.await(() -> balance("BTC Wallet").compareTo(new BigDecimal("0.51538462")) == 0));
            // The toast names the same BTC amount that the wallet grew by.
            assertEquals("Bought 0.01538462 BTC.", ShadowToast.getTextOfLatestToast());
            // 1000 - 101.49 = 898.51, so the USD wallet pays the whole total, including what lies
            // above the amount.
            assertEquals(0, balance("USD Wallet").compareTo(new BigDecimal("898.51")));

            // The returned root is not needed, because the decor view from the first call is the
            // same view.
            openSection(activity, Section.SELL);
            // Selling 100 USD worth nets 98.51, which is 1.49 less than the amount.
            quote(activity, root, "100", "98.51");
            commit(activity, root, R.string.sell_bitcoin);
            // 898.51 + 98.51 = 997.02, so the sale credits the net total.
            assertTrue(AppStart.await(() -> balance("USD Wallet").compareTo(new BigDecimal("997.02")) == 0));
            // 0.51538462 - 0.01538462 leaves the BTC wallet at 0.5 again.
            assertEquals("Sold 0.01538462 BTC.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aQuoteErrorClearsTheQuoteAndACommitErrorKeepsTheBalance() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = openSection(activity, Section.SELL);
            // A good quote is shown first, so a later empty total proves that the refused quote
            // cleared it, not that nothing was ever shown.
            quote(activity, root, "100", "98.51");
            // 0.50 does not cover the 0.99 fee: the stand-in refuses the quote.
            ((EditText) activity.findViewById(R.id.etBuysellNativeAmount)).setText("0.50");
            // An empty total field is the sign that the quote was cleared.
            assertTrue(AppStart.await(() -> ((TextView) activity.findViewById(R.id.tvBuysellTotal)).length() == 0));

            openSection(activity, Section.BUY);
            // A 5000 USD buy quotes a total of 5,074.50, which is more than the 1000 USD the
            // wallet holds.
            quote(activity, root, "5000", "5,074.50");
            commit(activity, root, R.string.buy_bitcoin);
            // The Buy section's fragment sits in fragment_container, and the failure dialog is its
            // child fragment, not the activity's.
            Fragment buy = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(AppStart.await(() -> !buy.getChildFragmentManager().getFragments().isEmpty()));
            // Only the first child fragment is checked, so the failure dialog must come first
            // among the children.
            assertTrue(buy.getChildFragmentManager().getFragments().get(0) instanceof BuyCompleteFailedDialogFragment);
            AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
            // The failure dialog repeats the total that was refused.
            assertTrue(AppStart.texts(failed.getWindow().getDecorView()).contains("5,074.50"));
            // The balances stay at 1000 USD and 0.5 BTC, so a failed commit moves nothing.
            assertEquals(0, balance("USD Wallet").compareTo(new BigDecimal("1000")));
            assertEquals(0, balance("BTC Wallet").compareTo(new BigDecimal("0.5")));

            // Try again quotes the same amount and asks for confirmation once more.
            failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Unlike the failure dialog, the new confirmation is looked for among the activity's
            // fragments; isAdded rules out one that has already been dismissed.
            assertTrue(AppStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof BuyConfirmationDialogFragment && f.isAdded())));
        }
    }

    @Test
    public void aQuoteAnsweredAfterALaterOneIsNotShown() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = openSection(activity, Section.BUY);
            // The baseline count of /buys calls is read before anything is held, and every later
            // wait compares against it.
            long quotes = quotes();
            // From here, matching buy requests wait on the server until answerHeld releases them,
            // which keeps the quote for 100 unanswered.
            AppStart.sServer.hold("POST /v2/accounts/[^/]+/buys");
            EditText field = activity.findViewById(R.id.etBuysellNativeAmount);
            field.requestFocus();
            field.setText("100");
            // The held quote has been sent once the count is one above the baseline.
            assertTrue(AppStart.await(() -> quotes() == quotes + 1));
            // The 5000 quote gets its answer and shows while the 100 quote is still waiting; the
            // count is now the baseline plus two.
            quote(activity, root, "5000", "5,074.50");

            // The quote of 100 answers now, last.
            TextView total = activity.findViewById(R.id.tvBuysellTotal);
            answerHeld();
            // The late answer for 100 must not replace the 5,074.50 total.
            assertTrue(total.getText().toString().contains("5,074.50"));

            // Nor is one whose amount was cleared meanwhile.
            AppStart.sServer.hold("POST /v2/accounts/[^/]+/buys");
            field.setText("200");
            // The baseline plus three covers the 100, 5000 and 200 quotes, with no confirmation in
            // between.
            assertTrue(AppStart.await(() -> quotes() == quotes + 3));
            // Clearing the field leaves the held 200 quote with no amount on screen to belong to.
            field.setText("");
            answerHeld();
            // Its late answer must leave the total empty.
            assertEquals(0, total.length());
        }
    }

    /** The buys asked for so far, quotes and confirmations. */
    private static long quotes() {
        // Counts the calls in the server's log that end in /buys; the tests compare only
        // differences from a baseline, so where counting starts does not matter.
        return AppStart.sServer.calls().stream().filter(c -> c.endsWith("/buys")).count();
    }

    /**
     * Lets the held requests go, waits on the test thread for their answers, then runs what they
     * posted to the main looper.
     */
    private static void answerHeld() throws InterruptedException {
        AppStart.sServer.release();
        // A fixed pause rather than a condition, because the test expects nothing visible to
        // change and so has nothing to wait for.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theRegionOverlayShowsForAnUnsupportedCountryOnly() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = openSection(activity, Section.BUY);
            View content = activity.findViewById(R.id.llBuysellContent);
            TextView overlay = activity.findViewById(R.id.tvBuysellOverlay);
            // With the signed-in user's own country, the overlay starts hidden.
            assertEquals(View.GONE, overlay.getVisibility());

            // The country changes by handing LoginManager a user parsed from JSON that holds only
            // a country code and a native currency; the Buy section already on screen must react.
            loginManager().updateUser(new Gson().fromJson(
                    "{\"country\":{\"code\":\"JP\"},\"native_currency\":\"USD\"}", User.class));
            // The test waits because the overlay updates after the user changes, not during the
            // call.
            assertTrue(AppStart.await(() -> overlay.getVisibility() == View.VISIBLE));
            assertEquals("Buying and selling is not available in Japan yet.", overlay.getText().toString());
            // The overlay replaces the content rather than sitting over it.
            assertEquals(View.GONE, content.getVisibility());
        }
    }

    /**
     * Opens a drawer section and waits until "BTC Wallet" shows anywhere in the window, which both
     * Buy and Sell display once their accounts load.
     */
    private static View openSection(MainActivity activity, Section section) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        ListView entries = activity.findViewById(R.id.navigation_drawer);
        // The drawer position is the section's ordinal plus one; the view passed is null and the
        // id is zero.
        entries.performItemClick(null, section.ordinal() + 1, 0);
        assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC Wallet")));
        return root;
    }

    /**
     * Types an amount into the fiat field and fails, with the expected total as the message,
     * unless some shown text contains that total.
     */
    private static void quote(MainActivity activity, View root, String amount, String total) throws InterruptedException {
        EditText field = activity.findViewById(R.id.etBuysellNativeAmount);
        // Focus goes to the field before the text changes, as it would for a user typing.
        field.requestFocus();
        field.setText(amount);
        // The check uses contains, so the total may sit inside a longer label.
        assertTrue(total, AppStart.await(() -> AppStart.texts(root).stream().anyMatch(t -> t.contains(total))));
    }

    /** Taps the toolbar's action and the confirmation's positive button. */
    private static void commit(MainActivity activity, View root, int action) throws InterruptedException {
        // Clicks the toolbar view whose text is the action's string, and fails if none is shown or
        // the click reaches no listener.
        assertTrue(clickText(activity.findViewById(R.id.cvCoinbaseToolbar), activity.getString(action)));
        // The dialog appears asynchronously, so the wait covers both its creation and its showing.
        assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // Confirming commits the quote; the callers then wait on balances, not on the dialog.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static LoginManager loginManager() {
        // The application must implement ComponentProvider, and the LoginManager from its
        // component holds the accounts that the tests read.
        return ((ComponentProvider) RuntimeEnvironment.getApplication()).applicationComponent().loginManager();
    }

    /**
     * Returns the amount of the first account whose name matches, parsed from its balance string,
     * or null when no account has that name.
     */
    private static BigDecimal balance(String name) {
        for (Data account : loginManager().getAccounts()) {
            if (name.equals(account.getName())) {
                return new BigDecimal(account.getBalance().getAmount());
            }
        }
        return null;
    }

    /** Clicks the first shown view with the text. */
    static boolean clickText(View view, String text) {
        View shown = AppStart.shown(view, text);
        // performClick returns false when no click listener ran, so the caller's assert also
        // catches a view that ignores taps.
        return shown != null && shown.performClick();
    }
}
