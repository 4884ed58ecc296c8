package com.dorvotro.android.signin.idv.documents.acceptable;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

/**
 * Presenter of the identity document selector.
 */
@ControllerScope
public class UpfrontKycIdentityAcceptableDocumentsPresenter {
    private final UpfrontKycIdentityAcceptableDocumentsScreen mScreen;

    @Inject
    public UpfrontKycIdentityAcceptableDocumentsPresenter(UpfrontKycIdentityAcceptableDocumentsScreen screen) {
        mScreen = screen;
    }
}
