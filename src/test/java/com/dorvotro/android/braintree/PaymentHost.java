package com.dorvotro.android.braintree;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvotro.stub.PaymentGateway;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** The React Native host of the payment examples: hands its activity results to the bridge. */
public class PaymentHost extends FragmentActivity {
    ReactApplicationContext react;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the bridge after super, which is how the payment sheet's answer
        // reaches the module.
        react.onActivityResult(this, requestCode, resultCode, data);
    }

    /** Runs the main looper, where the gateway's answers arrive, until the condition holds or 10 s pass. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Answers posted to the main looper run only when it is idled; the sleep gives other
            // threads time to post them.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The condition is checked once more, so one met during the last pass still counts.
        return condition.getAsBoolean();
    }

    static PaymentGateway sGateway;
}
