/*
 * Exercises buy, sell and sign-out through the app's LoginManager client against the local
 * ApiServer that the StubBackend rule starts before each test. Tests read balances from fresh
 * getAccounts calls before and after an operation and compare them. Callback-style calls go
 * through answer, which idles the main looper until a response arrives. Blocking calls report
 * server errors by throwing the client's exception type.
 */
package com.dorvotro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.api.exception.CoinbaseException;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.joda.money.Money;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Buys and sells through the app's API client against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Taken from the rule, which has already stored an access token and built the manager.
     */
    private LoginManager mLoginManager;

    @Rule
    public final StubBackend backend = new StubBackend();

    @Before
    public void signIn() {
        // JUnit runs the rule's before ahead of any @Before method, so the manager exists by now.
        mLoginManager = backend.loginManager;
    }

    @Test
    public void aQuoteMovesNothingAndItsCommitMovesFiatIntoCrypto() throws Exception {
        Data btc = account("BTC");
        Data usd = account("USD");
        // Called with true, buy returns a quote only; the two checks below show that neither
        // balance moved.
        com.dorvotro.api.entity.Transfer quote =
                mLoginManager.getClient(btc.getId()).buy(Money.parse("USD 100.00"), wallet(), true);
        assertEquals(balance(btc), balance(account("BTC")));
        assertEquals(balance(usd), balance(account("USD")));

        // Committing the quote by its id moves the funds: BTC grows by the transfer's amount and
        // USD shrinks by its total.
        Transfer done = answer(
                (CallbackWithRetrofit<Transfer> c) -> mLoginManager.getClient().commitBuyBitcoin(btc.getId(), quote.getId(), c)).body();
        assertEquals(quote.getId(), done.getData().getId());
        assertEquals(balance(btc).add(amount(done.getData().getAmount())), balance(account("BTC")));
        assertEquals(balance(usd).subtract(amount(done.getData().getTotal())), balance(account("USD")));

        // A buy is committed once; the second commit is an error answer handed to the callback.
        Response<Transfer> again = answer(
                (CallbackWithRetrofit<Transfer> c) -> mLoginManager.getClient().commitBuyBitcoin(btc.getId(), quote.getId(), c));
        assertFalse(again.isSuccessful());
        assertEquals(400, again.code());
    }

    @Test
    public void aCommittedSellMovesCryptoIntoFiat() throws Exception {
        Data eth = account("ETH");
        Data usd = account("USD");
        // Picks a payment method that is primary for selling and allowed to sell; if several match
        // the last wins, and if none match null is sent.
        String sellTo = null;
        for (com.dorvotro.v2.models.paymentMethods.Data method
                : answer((CallbackWithRetrofit<com.dorvotro.v2.models.paymentMethods.PaymentMethods> c) -> mLoginManager.getClient().getPaymentMethods(c)).body().getData()) {
            if (method.getPrimarySell() && method.getAllowSell()) {
                sellTo = method.getId();
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", "0.5");
        params.put("currency", "ETH");
        params.put("payment_method", sellTo);
        // With commit false the sell returns a quote, which commitSellBitcoin then commits by its
        // id.
        params.put("commit", false);
        Transfer quote = answer(
                (CallbackWithRetrofit<Transfer> c) -> mLoginManager.getClient().sellBitcoin(eth.getId(), params, c)).body();
        Transfer done = answer((CallbackWithRetrofit<Transfer> c) ->
                mLoginManager.getClient().commitSellBitcoin(eth.getId(), quote.getData().getId(), c)).body();

        // ETH drops by exactly the 0.5 sold, and USD grows by the committed transfer's total.
        assertEquals(balance(eth).subtract(new BigDecimal("0.5")), balance(account("ETH")));
        assertEquals(balance(usd).add(amount(done.getData().getTotal())), balance(account("USD")));
    }

    @Test
    public void aBuyBeyondTheFiatBalanceFailsWithTheServersMessageAndMovesNothing() throws Exception {
        Data btc = account("BTC");
        Data usd = account("USD");
        try {
            // One million USD is more than the fiat balance, so the blocking buy throws instead of
            // returning.
            mLoginManager.getClient(btc.getId()).buy(Money.parse("USD 1000000.00"), wallet(), false);
            fail();
        } catch (CoinbaseException e) {
            // Only the start of the server's text is checked; the full message is also the
            // assertion message if the check fails.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Insufficient funds"));
        }
        assertEquals(balance(btc), balance(account("BTC")));
        assertEquals(balance(usd), balance(account("USD")));
    }

    @Test
    public void afterSignOutTheServerRefusesTheCalls() throws Exception {
        // After signout the client can still be obtained, but its calls throw with the message
        // checked below.
        mLoginManager.signout();
        try {
            mLoginManager.getClient().getUser();
            fail();
        } catch (CoinbaseException e) {
            assertEquals("Sign in to use the API", e.getMessage());
        }
    }

    private Data account(String currency) throws Exception {
        // Fetches the accounts afresh on every call, so a balance read after an operation reflects
        // the server's state at that moment; fails the test if no account has that currency.
        for (Data account : mLoginManager.getClient().getAccounts()) {
            if (account.getCurrency().equals(currency)) {
                return account;
            }
        }
        throw new AssertionError("no " + currency + " account");
    }

    /** The payment method that pays from the fiat account. */
    private String wallet() throws Exception {
        // Uses the older entity API's list, where the FIAT_ACCOUNT type marks paying from the fiat
        // balance.
        for (PaymentMethod method : mLoginManager.getClient().getPaymentMethods().getPaymentMethods()) {
            if (method.getType() == PaymentMethod.Type.FIAT_ACCOUNT) {
                return method.getId();
            }
        }
        throw new AssertionError("no fiat account payment method");
    }

    private static BigDecimal balance(Data account) {
        // Balances arrive as strings; BigDecimal.equals also compares scale, so 1.0 and 1.00 would
        // count as different.
        return new BigDecimal(account.getBalance().getAmount());
    }

    private static BigDecimal amount(com.dorvotro.v2.models.transfers.Amount amount) {
        return new BigDecimal(amount.getAmount());
    }

    /** Queues a call with a callback and waits for the answer on the main thread. */
    private static <T> Response<T> answer(Consumer<CallbackWithRetrofit<T>> call) throws InterruptedException {
        // Holds the response set by the callback until await sees that it is there.
        AtomicReference<Response<T>> answer = new AtomicReference<>();
        call.accept(new CallbackWithRetrofit<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response, Retrofit retrofit) {
                answer.set(response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A transport failure fails the test, but an HTTP error status still arrives as a
                // response and is returned, which the second commit relies on.
                throw new AssertionError(t);
            }
        });
        // Idles the main looper, where the callback is posted, for up to 10 s; throws an
        // AssertionError if no response comes.
        StubBackend.await(() -> answer.get() != null);
        return answer.get();
    }
}
