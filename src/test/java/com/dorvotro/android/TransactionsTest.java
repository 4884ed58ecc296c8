/*
 * Drives the Transactions section of MainActivity under Robolectric against a backend shared by
 * the class. The first test starts from the empty list, then creates a buy and a committed deposit
 * directly through the API client. It refreshes by simulating a pull on the list, checks the rows
 * and the buy's details, and then goes back. The second test clicks the deposit request card and
 * checks the intent it starts. account and paymentMethod pick the first account or payment method
 * matching a currency or type, and throw AssertionError when none matches.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dorvotro.android.deposits.FiatTransactionsActivity;
import com.dorvotro.android.deposits.FiatTransactionsFragment;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;

import org.joda.money.Money;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The Transactions section: the empty list, a committed buy and deposit in it and the buy's details,
 * the action menu.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void aCommittedBuyShowsAfterASwipeAndItsRowOpensTheDetails() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            activity.switchTo(Section.TRANSACTIONS.getIndex());
            View empty = activity.findViewById(android.R.id.empty);
            // A visible empty view means the backend holds no transactions yet for this user.
            assertTrue(AppStart.await(() -> empty.getVisibility() == View.VISIBLE));

            LoginManager loginManager = ((ComponentProvider) activity.getApplication()).applicationComponent().loginManager();
            // Buys 100 USD of BTC through the BTC account's client, paid from the fiat-account
            // payment method.
            loginManager.getClient(account(loginManager, "BTC").getId()).buy(Money.parse("USD 100.00"),
                    paymentMethod(loginManager, PaymentMethod.Type.FIAT_ACCOUNT), false);
            // A committed deposit shows on the cash account too.
            String usd = account(loginManager, "USD").getId();
            // Creates a 25 USD deposit from the ACH bank account, then commits it by the id the
            // create call returned.
            loginManager.getClient().commitDeposit(usd, loginManager.getClient().deposit(usd, Map.of("amount", "25",
                    "currency", "USD", "payment_method", paymentMethod(loginManager, PaymentMethod.Type.ACH_BANK_ACCOUNT)))
                    .getData().getId());
            // The list fetches the new transactions only on a refresh, hence the pull.
            swipeDown(activity.findViewById(R.id.vTransactionRefreshLayout));
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bought Bitcoin")));
            assertTrue(AppStart.texts(root).contains("Deposited USD"));
            assertTrue(AppStart.texts(root).contains("BTC Wallet"));
            // The spinner must also stop, not just the rows appear, before the remaining texts are
            // read.
            assertTrue(AppStart.await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.vTransactionRefreshLayout)).isRefreshing()));
            assertTrue(AppStart.texts(root).contains("USD Wallet"));
            assertEquals(View.GONE, empty.getVisibility());

            ListView list = activity.findViewById(android.R.id.list);
            // Position 0 is clicked as the buy's row, which the details checks below confirm with
            // its $100.00 amount.
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertTrue(AppStart.await(() -> activity.findViewById(R.id.tvTransactiondetailsAmount) != null));
            // The amount's parent holds all the detail texts checked next.
            View details = (View) activity.findViewById(R.id.tvTransactiondetailsAmount).getParent();
            assertTrue(AppStart.texts(details).contains("$100.00"));
            assertTrue(AppStart.texts(details).contains("USD Wallet"));
            assertTrue(AppStart.texts(details).contains("BTC Wallet"));

            // Back must return to the list while staying in the Transactions section.
            activity.onBackPressed();
            assertTrue(AppStart.await(() -> activity.findViewById(android.R.id.list) != null));
            assertEquals(Section.TRANSACTIONS, activity.getSection());
        }
    }

    @Test
    public void theActionMenuOpensADepositOnTheCashAccount() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            activity.switchTo(Section.TRANSACTIONS.getIndex());
            // Accepts either an empty list or a filled one, since the other test may already have
            // added transactions to the shared backend.
            assertTrue(AppStart.await(() -> activity.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE
                    || ((ListView) activity.findViewById(android.R.id.list)).getCount() > 0));
            activity.findViewById(R.id.cvDepositRequest).performClick();

            // The card click must start FiatTransactionsActivity with type DEPOSIT.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(FiatTransactionsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(FiatTransactionsFragment.Type.DEPOSIT, intent.getSerializableExtra(FiatTransactionsActivity.TYPE));
            // The account extra is JSON, parsed back into Data to check that it is the USD
            // account.
            assertEquals("USD", new Gson().fromJson(intent.getStringExtra(FiatTransactionsActivity.ACCOUNT),
                    Data.class).getCurrency());
        }
    }

    /**
     * A finger drawn down the list, as one pulls to refresh: the spinner starts. Its animation,
     * at whose end the layout calls its listener, runs on frames the window draws, which the test
     * has none of; the listener is called as that end would call it.
     */
    private static void swipeDown(SwipeRefreshLayout layout) throws Exception {
        // Every event shares this down time, and the event times rise along the drag.
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Thirty moves from y 20 to y 600, in steps of 20 px, all at x 100.
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Lifts the finger at y 600, 700 ms after the touch-down.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        // The drag was long enough for the layout to start refreshing.
        assertTrue(layout.isRefreshing());
        // Reads the private mListener field by reflection, so this depends on that field's name in
        // the support library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Returns the first account whose currency matches, and fails with a message instead of
     * returning null.
     */
    private static Data account(LoginManager loginManager, String currency) throws Exception {
        for (Data account : loginManager.getClient().getAccounts()) {
            if (account.getCurrency().equals(currency)) {
                return account;
            }
        }
        throw new AssertionError("no " + currency + " account");
    }

    /**
     * Returns the id of the first payment method of the given type, and fails with a message when
     * there is none.
     */
    private static String paymentMethod(LoginManager loginManager, PaymentMethod.Type type) throws Exception {
        for (PaymentMethod method : loginManager.getClient().getPaymentMethods().getPaymentMethods()) {
            if (method.getType() == type) {
                return method.getId();
            }
        }
        throw new AssertionError("no " + type + " payment method");
    }
}
