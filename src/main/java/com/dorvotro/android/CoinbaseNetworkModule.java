package com.dorvotro.android;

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
        return LoginManager.createGson();
    }
}
