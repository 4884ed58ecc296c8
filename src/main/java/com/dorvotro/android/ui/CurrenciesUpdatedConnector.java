package com.dorvotro.android.ui;

import com.dorvotro.android.ApplicationScope;
import com.dorvotro.api.internal.models.currency.Currencies;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Holds the latest currency list made from the stored assets, so a screen that subscribes later
 * still sees it.
 */
@ApplicationScope
public class CurrenciesUpdatedConnector {

    /**
     * A BehaviorSubject replays its latest list to each new subscriber. Before the first list
     * arrives, subscribers get nothing.
     */
    private final BehaviorSubject<Currencies> mCurrenciesSubject = BehaviorSubject.create();

    @Inject
    public CurrenciesUpdatedConnector() {
    }

    public BehaviorSubject<Currencies> get() {
        return mCurrenciesSubject;
    }
}
