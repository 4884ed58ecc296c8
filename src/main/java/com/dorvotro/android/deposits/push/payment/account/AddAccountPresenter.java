/*
 * Drives the add-account form. On show it copies a title and two hints from the repository to the
 * screen. On continue it either rejects empty input locally or starts repository.verify, routing
 * to the verify screen on success and showing an error on failure.
 */
package com.dorvotro.android.deposits.push.payment.account;

import android.app.Application;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ControllerScope
final class AddAccountPresenter implements AddAccount.Presenter {
    private final AddAccount.Screen screen;
    private final AddAccount.Repository repository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Application application;

    @Inject
    AddAccountPresenter(Application application, AddAccount.Screen screen, AddAccount.Repository repository) {
        this.application = application;
        this.screen = screen;
        this.repository = repository;
    }

    @Override
    public void onShow() {
        screen.toolbarTitle(repository.toolbarTitle());
        screen.accountHint(repository.accountHint());
        screen.codeHint(repository.codeHint());
    }

    @Override
    public void onHide() {
        // clear() disposes pending requests but keeps the container usable, so a later click after
        // the screen returns can still add to it. Results of a cleared request never reach the
        // screen.
        compositeDisposable.clear();
    }

    @Override
    public void continueClicked(String code, String number) {
        // check if code and number were filled
        if (code.length() == 0 || number.length() == 0) {
            screen.showError(
                    repository.errorTitle(),
                    application.getString(R.string.push_payment_add_account_no_credentials_detail)
            );
            return;
        }

        // Callbacks are moved to the Android main thread because both update views. On failure the
        // detail is the throwable's message, which can be null.
        Disposable disposable = repository.verify(code, number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        verify -> screen.routeToVerify(),
                        e -> screen.showError(repository.errorTitle(), e.getMessage())
                );

        compositeDisposable.add(disposable);
    }
}
