/*
 * Sets the verify screen's toolbar title from the injected repository each time the screen is
 * shown; it has no other behaviour and holds no subscriptions.
 */
package com.dorvotro.android.deposits.push.payment.account;

import com.dorvotro.android.deposits.push.payment.barclays.BarclaysRepository;

import javax.inject.Inject;

final public class VerifyAccountPresenter implements VerifyAccount.Presenter {
    private final VerifyAccount.Screen screen;
    private final BarclaysRepository repository;

    @Inject
    VerifyAccountPresenter(VerifyAccount.Screen screen, BarclaysRepository repository) {
        this.screen = screen;
        this.repository = repository;
    }

    @Override
    public void onShow() {
        screen.toolbarTitle(repository.toolbarTitle());
    }
}
