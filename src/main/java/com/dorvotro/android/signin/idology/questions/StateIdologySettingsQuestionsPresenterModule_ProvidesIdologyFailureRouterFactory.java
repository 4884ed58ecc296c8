/*
 * Dagger factory for the IdologyFailureRouter binding: get resolves the
 * UpfrontKycIdologyFailureRouter from its provider, passes it through the module's provides method
 * and rejects a null result. The static methods let a component take the same path without an
 * instance of this factory.
 */
package com.dorvotro.android.signin.idology.questions;

import com.dorvotro.android.idology.IdologyFailureRouter;
import com.dorvotro.android.signin.idology.UpfrontKycIdologyFailureRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateIdologySettingsQuestionsPresenterModule_ProvidesIdologyFailureRouterFactory implements Factory<IdologyFailureRouter> {
    private final StateIdologySettingsQuestionsPresenterModule module;
    private final Provider<UpfrontKycIdologyFailureRouter> routerProvider;

    public StateIdologySettingsQuestionsPresenterModule_ProvidesIdologyFailureRouterFactory(StateIdologySettingsQuestionsPresenterModule module, Provider<UpfrontKycIdologyFailureRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    /**
     * This factory does not cache; each call asks routerProvider again and runs the module method
     * anew.
     */
    public IdologyFailureRouter get() {
        return provideInstance(this.module, this.routerProvider);
    }

    /**
     * The router provider is resolved before the module method runs, so any failure in building
     * the router surfaces here.
     */
    public static IdologyFailureRouter provideInstance(StateIdologySettingsQuestionsPresenterModule module, Provider<UpfrontKycIdologyFailureRouter> routerProvider) {
        return proxyProvidesIdologyFailureRouter(module, routerProvider.get());
    }

    /**
     * Stores both arguments as given, and neither is resolved until get is called.
     */
    public static StateIdologySettingsQuestionsPresenterModule_ProvidesIdologyFailureRouterFactory create(StateIdologySettingsQuestionsPresenterModule module, Provider<UpfrontKycIdologyFailureRouter> routerProvider) {
        return new StateIdologySettingsQuestionsPresenterModule_ProvidesIdologyFailureRouterFactory(module, routerProvider);
    }

    public static IdologyFailureRouter proxyProvidesIdologyFailureRouter(StateIdologySettingsQuestionsPresenterModule instance, UpfrontKycIdologyFailureRouter router) {
        return Preconditions.checkNotNull(instance.providesIdologyFailureRouter(router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
