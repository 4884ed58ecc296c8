package com.dorvotro.android.event;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;

import dagger.Module;
import dagger.Provides;

/**
 * The connectors that carry values from one screen to the next; one of each per graph, so the
 * screens that share a graph share them.
 */
@Module
public class CoinbaseEventsModule {

    /**
     * One connector per activity graph, so the screen that stores a bitmap and the screen that
     * reads it get the same instance.
     */
    @Provides
    @ActivityScope
    ProofOfAddressBitmapConnector providesProofOfAddressBitmapConnector() {
        return new ProofOfAddressBitmapConnector();
    }
}
