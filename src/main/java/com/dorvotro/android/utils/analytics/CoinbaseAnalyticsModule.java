/*
 * Dagger module that adds the Tenjin and Amplitude trackers to the attribution-tracker set
 * Analytics receives. It also supplies the shared Amplitude client and registers Analytics as a
 * sign-out listener, so the stored flag is cleared on sign-out.
 */
package com.dorvotro.android.utils.analytics;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.dorvotro.android.ApplicationScope;
import com.dorvotro.android.ApplicationSignOutListener;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public abstract class CoinbaseAnalyticsModule {

    @Binds
    @ApplicationScope
    @IntoSet
    abstract AttributionTracker providesTenjinAttributionTracker(TenjinAttributionTracker attributionTracker);

    @Provides
    @ApplicationScope
    static AmplitudeClient providesAmplitudeClient() {
        // Returns the library's shared default client, which the Amplitude tracker then
        // initializes in its constructor.
        return Amplitude.getInstance();
    }

    @Binds
    @ApplicationScope
    @IntoSet
    abstract AttributionTracker providesAmplitudeAttributionTracker(AmplitudeAttributionTracker attributionTracker);

    /**
     * No scope annotation here, so the listener set receives whichever Analytics instance that
     * class's own scope yields.
     */
    @Binds
    @IntoSet
    abstract ApplicationSignOutListener providesAnalyticsSignOutListener(Analytics analytics);

}
