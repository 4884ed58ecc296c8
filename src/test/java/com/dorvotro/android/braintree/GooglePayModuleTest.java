/*
 * Exercises GooglePayModule the way React Native would call it. A PaymentHost activity serves as
 * the resumed host of a ReactApplicationContext, and a local PaymentGateway supplies client
 * tokens. Every call settles a RecordingPromise, and PaymentHost.await polls until it has settled,
 * because results come back through the host activity. The payment outcome is set in advance with
 * PaymentsClient.setPaymentResult. Private members are reached by reflection to check the
 * environment setting and the card-network mapping.
 */
package com.dorvotro.android.braintree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvotro.android.RecordingPromise;
import com.dorvotro.stub.PaymentGateway;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.WalletConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the "RNGooglePay" module: the payment sheet is the wallet stand-in's,
 * the configuration the gateway stand-in's; results reach the module through the host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayModuleTest {

    /**
     * The tokenization token is itself escaped JSON holding one card with nonce gp-nonce-1, which
     * a successful payment must resolve with.
     */
    private static final String PAYMENT_DATA = "{\"paymentMethodData\":{\"type\":\"CARD\",\"description\":\"Visa 1111\","
            + "\"info\":{\"cardNetwork\":\"VISA\",\"cardDetails\":\"1111\"},\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\","
            + "\"token\":\"{\\\"androidPayCards\\\":[{\\\"type\\\":\\\"AndroidPayCard\\\",\\\"nonce\\\":\\\"gp-nonce-1\\\","
            + "\\\"description\\\":\\\"Android Pay\\\",\\\"consumed\\\":false,\\\"details\\\":{\\\"cardType\\\":\\\"Visa\\\","
            + "\\\"lastTwo\\\":\\\"11\\\",\\\"lastFour\\\":\\\"1111\\\",\\\"isNetworkTokenized\\\":false}}]}\"}},"
            + "\"email\":\"ana@example.com\"}";

    private GooglePayModule module;

    @BeforeClass
    public static void startGateway() throws Exception {
        // Kept static on PaymentHost so the host activity and the tests share one gateway for the
        // whole class.
        PaymentHost.sGateway = PaymentGateway.start(0);
    }

    @AfterClass
    public static void stopGateway() {
        PaymentHost.sGateway.stop();
    }

    @Before
    public void setUp() {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        PaymentHost host = Robolectric.buildActivity(PaymentHost.class).setup().get();
        // The host and the context are linked both ways, so the module finds the host as the
        // current activity and results can reach it.
        host.react = react;
        react.onHostResume(host);
        module = new GooglePayModule(react);
    }

    private RecordingPromise pay() throws Exception {
        RecordingPromise promise = new RecordingPromise();
        module.initiatePayment(PaymentHost.sGateway.clientToken(),
                JavaOnlyMap.of("amount", "12.50", "currencyCode", "USD"), promise);
        assertTrue(PaymentHost.await(() -> promise.settled));
        return promise;
    }

    @Test
    public void environmentAndReadiness() throws Exception {
        // mEnvironment is private, so reflection reads it after each setEnvironment call.
        Field environment = GooglePayModule.class.getDeclaredField("mEnvironment");
        environment.setAccessible(true);
        // Mixed case still selects production, while staging gives the sandbox.
        module.setEnvironment("Production");
        assertEquals(WalletConstants.ENVIRONMENT_PRODUCTION, environment.get(module));
        module.setEnvironment("staging");
        assertEquals(WalletConstants.ENVIRONMENT_SANDBOX, environment.get(module));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            module.setEnvironment("production");
            assertEquals(WalletConstants.ENVIRONMENT_PRODUCTION, environment.get(module));
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests running under
            // the Turkish locale.
            Locale.setDefault(locale);
        }

        RecordingPromise ready = new RecordingPromise();
        module.isReadyToPay(ready);
        assertTrue(PaymentHost.await(() -> ready.settled));
        assertEquals(true, ready.value);

        // The wallet holds no saved card, which this check requires.
        RecordingPromise withCard = new RecordingPromise();
        // Passes an empty map and expects false.
        module.isReadyToPayWithActiveCard(PaymentHost.sGateway.clientToken(), JavaOnlyMap.of(), withCard);
        assertTrue(PaymentHost.await(() -> withCard.settled));
        assertEquals(false, withCard.value);
    }

    @Test
    public void paymentSetByTheTestResolvesWithItsNonce() throws Exception {
        PaymentsClient.setPaymentResult(Tasks.forResult(PaymentData.fromJson(PAYMENT_DATA)));
        RecordingPromise promise = pay();
        assertEquals(null, promise.code);
        assertEquals("gp-nonce-1", promise.value);
    }

    @Test
    public void cancelAndErrorReject() throws Exception {
        // No result is set first, and this payment must reject as a user cancel.
        RecordingPromise cancelled = pay();
        assertEquals("user_cancel_error", cancelled.code);

        // The status code 8 must appear unchanged in the rejection message.
        PaymentsClient.setPaymentResult(Tasks.forException(new ApiException(new Status(8, "internal"))));
        RecordingPromise failed = pay();
        assertEquals("PAYMENT_RESULT_ERROR", failed.code);
        assertEquals("loadPaymentData failed. Error code: 8", failed.message);
    }

    @Test
    public void cardNetworksMapToGooglePayNames() throws Exception {
        // buildCardNetworks is private and static, so it is invoked with a null receiver.
        Method build = GooglePayModule.class.getDeclaredMethod("buildCardNetworks", Collection.class);
        build.setAccessible(true);
        JSONArray names = (JSONArray) build.invoke(null, List.of(WalletConstants.CARD_NETWORK_VISA,
                WalletConstants.CARD_NETWORK_MASTERCARD, WalletConstants.CARD_NETWORK_AMEX,
                WalletConstants.CARD_NETWORK_DISCOVER, WalletConstants.CARD_NETWORK_JCB, 1001, 77));
        // Names keep the input order, so the two trailing integer codes must yield the last two
        // names.
        assertEquals("[\"VISA\",\"MASTERCARD\",\"AMEX\",\"DISCOVER\",\"JCB\",\"ELO\",\"ELO_DEBIT\"]", names.toString());
    }
}
