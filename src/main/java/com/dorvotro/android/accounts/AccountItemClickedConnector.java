package com.dorvotro.android.accounts;

import com.dorvotro.v2.models.account.Data;

import rx.subjects.PublishSubject;

/**
 * Carries the account the user tapped to the screen that shows its transactions; only
 * subscribers present when an account is sent receive it.
 */
public class AccountItemClickedConnector {

    /**
     * A PublishSubject keeps nothing, so an account sent before anyone subscribes is lost.
     */
    private final PublishSubject<Data> mSubject = PublishSubject.create();

    public PublishSubject<Data> get() {
        return mSubject;
    }
}
