/*
 * Adapts the Tenjin SDK to the attribution tracker interface. Event names and opt choices are
 * forwarded to the one SDK instance obtained at construction.
 */
package com.dorvotro.android.utils.analytics;

import android.app.Application;

import com.dorvotro.android.ApplicationScope;
import com.tenjin.android.TenjinSDK;

import javax.inject.Inject;

@ApplicationScope
public class TenjinAttributionTracker implements AttributionTracker {

    private TenjinSDK mTenjinSdk;

    @Inject
    public TenjinAttributionTracker(Application app) {
        this.mTenjinSdk = TenjinSDK.getInstance(app, "YOUR_TENJIN_API_KEY");
    }

    @Override
    public void track(String event) {
        mTenjinSdk.eventWithName(event);
    }

    @Override
    public void optIn() {
        // The choice is recorded before connect() in both opt paths, so the SDK connects with the
        // new setting already in place.
        mTenjinSdk.optIn();
        mTenjinSdk.connect();
    }

    @Override
    public void optOut() {
        mTenjinSdk.optOut();
        mTenjinSdk.connect();
    }

}
