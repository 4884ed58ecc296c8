// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.pelleza.internal.PlaidComponent;
import com.pelleza.internal.PlaidLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's entry: initialize() builds its component once the app may use the network; Link's
 * screens hand their result back through setLinkResultAndFinish().
 */
public final class Plaid {
    private static final AtomicBoolean CREATED = new AtomicBoolean(false);
    private static PlaidComponent sComponent;

    private Plaid() {}

    public static AtomicBoolean isCreated() {
        return CREATED;
    }

    public static synchronized void initialize(Application application) {
        if (CREATED.get()) {
            return;
        }
        if (application.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            PlaidLog.getLogger().info("Link needs the INTERNET permission");
            return;
        }
        sComponent = new PlaidComponent(application);
        CREATED.set(true);
    }

    public static PlaidComponent getComponent() {
        return sComponent;
    }

    public static void setLinkResultAndFinish(Activity activity, int resultCode, Parcelable result) {
        activity.setResult(resultCode, new Intent().putExtra("link_result", result));
        activity.finish();
    }
}
