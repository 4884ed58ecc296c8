/*
 * Binds MemoryStore as a singleton, so every injection receives the same store.
 */
package com.dorvotro.android.utils;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

public class MemoryStoreModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(MemoryStore.class).in(Scopes.SINGLETON);
    }
}
