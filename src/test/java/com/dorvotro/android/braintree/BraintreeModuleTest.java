/*
 * Tests the results BraintreeModule settles its promises with, on a ReactApplicationContext that
 * may or may not have a current activity. A PaymentGateway is started once per class and kept in
 * PaymentHost.sGateway, which supplies the client token and the list of billing-agreement setups
 * it received. module(true) builds a PaymentHost activity, links it to the context, and resumes
 * the context with it as host. module(false) leaves the context without an activity. The first
 * test checks both the promise's error and the setup request the gateway logged, and the second
 * checks the codes returned without an activity or with a malformed token.
 */
package com.dorvotro.android.braintree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvotro.android.RecordingPromise;
import com.dorvotro.stub.PaymentGateway;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part for the "BRAINTREE" module, against the payment gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BraintreeModuleTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        // Stored on PaymentHost so its helpers and both tests share one gateway.
        PaymentHost.sGateway = PaymentGateway.start(0);
    }

    @AfterClass
    public static void stopGateway() {
        PaymentHost.sGateway.stop();
    }

    private static BraintreeModule module(boolean withActivity) {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        if (withActivity) {
            // onHostResume makes this activity the context's current activity, which the module
            // needs.
            PaymentHost host = Robolectric.buildActivity(PaymentHost.class).setup().get();
            host.react = react;
            react.onHostResume(host);
        }
        return new BraintreeModule(react);
    }

    @Test
    public void billingAgreementIsSetUpAtTheGateway() throws Exception {
        RecordingPromise promise = new RecordingPromise();
        module(true).requestBillingAgreement(PaymentHost.sGateway.clientToken(), JavaOnlyMap.of(
                "billingAgreementDescription", "Wallet top-ups", "currency", "EUR",
                "displayName", "Wallet", "localeCode", "de_DE"), promise);

        // The request is asynchronous, so the test waits for the promise to settle.
        assertTrue(PaymentHost.await(() -> promise.settled));
        assertEquals("braintree_sdk_error", promise.code);
        // The promise is rejected because approval can't be reached, yet the gateway has already
        // received the setup.
        assertTrue(promise.message, promise.message.contains("approval can't be reached"));
        List<JsonObject> setups = PaymentHost.sGateway.billingAgreementSetups();
        // Takes the newest entry, since the gateway is shared by every test in the class.
        JsonObject setup = setups.get(setups.size() - 1);
        assertEquals("Wallet top-ups", setup.get("description").getAsString());
        // The return URL is built from the package name plus a fixed onetouch path.
        assertEquals("com.dorvotro.android.braintree://onetouch/v1/success", setup.get("return_url").getAsString());
        assertEquals("Wallet", setup.getAsJsonObject("experience_profile").get("brand_name").getAsString());
        assertEquals("de_DE", setup.getAsJsonObject("experience_profile").get("locale_code").getAsString());
    }

    @Test
    public void noActivityAndABadTokenReject() throws Exception {
        RecordingPromise agreement = new RecordingPromise();
        RecordingPromise deviceData = new RecordingPromise();
        BraintreeModule unhosted = module(false);
        unhosted.requestBillingAgreement(PaymentHost.sGateway.clientToken(), JavaOnlyMap.of(), agreement);
        unhosted.collectDeviceData(PaymentHost.sGateway.clientToken(), deviceData);
        // Both codes are checked without waiting, so these rejections must happen before the calls
        // return.
        assertEquals("initialization_error", agreement.code);
        assertEquals("initialization_error", deviceData.code);

        RecordingPromise badToken = new RecordingPromise();
        // A malformed token is likewise rejected before the call returns, with the SDK's own
        // message.
        module(true).requestBillingAgreement("not a client token", JavaOnlyMap.of(), badToken);
        assertEquals("braintree_sdk_error", badToken.code);
        assertEquals("Tokenization Key or client token was invalid.", badToken.message);
    }
}
