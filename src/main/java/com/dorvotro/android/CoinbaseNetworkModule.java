package com.dorvotro.android;

import com.dorvotro.android.paymentmethods.card.WorldPayPollingWrapper;
import com.dorvotro.api.LoginManager;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the network-side helpers.
 */
@Module
public class CoinbaseNetworkModule {

    /**
     * The same Gson configuration the API client reads its responses with.
     */
    @Provides
    @ApplicationScope
    static Gson providesGson() {
        // Scoped, so screens injected through this graph share one Gson.
        return LoginManager.createGson();
    }

    /**
     * Card verification polls every two seconds for at most a minute (milliseconds).
     */
    @Provides
    static WorldPayPollingWrapper providesWorldPayPollingWrapper() {
        // Not scoped: each request gets a new wrapper with the same fixed timings.
        return new WorldPayPollingWrapper() {
            @Override
            public long getPollDelay() {
                // The delay is 2_000 and the limit 60_000, so at most 60_000 / 2_000 = 30 delays
                // fit in one verification.
                return 2_000L;
            }

            @Override
            public long getPollMaxTime() {
                return 60_000L;
            }
        };
    }
}
