package com.dorvotro.android.signin.idv.documents.acceptable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;

import javax.inject.Inject;

/**
 * Identity document selector of the upfront KYC flow.
 */
@ControllerScope
public class UpfrontKycIdentityAcceptableDocumentsController extends ActionBarController
        implements UpfrontKycIdentityAcceptableDocumentsScreen {

    @Inject UpfrontKycIdentityAcceptableDocumentsPresenter mPresenter;

    public UpfrontKycIdentityAcceptableDocumentsController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_upfront_kyc_identity_acceptable_documents, container, false);
    }
}
