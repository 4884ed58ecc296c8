/*
 * Shows the list of identity document types and hands taps and visibility changes to its
 * presenter. onCreateView inflates the layout, attaches the toolbar and finds the list and
 * progress views, then injects the presenter through a subcomponent built with itself as
 * controller and screen. The presenter loads data in onShow, stops in onHide, and calls back into
 * showDocuments and hideProgress.
 */
package com.dorvotro.android.signin.idv.documents.acceptable;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;

import java.util.List;

import javax.inject.Inject;

/**
 * Identity document selector of the upfront KYC flow.
 */
@ControllerScope
public class UpfrontKycIdentityAcceptableDocumentsController extends ActionBarController
        implements UpfrontKycIdentityAcceptableDocumentsScreen {

    @Inject UpfrontKycIdentityAcceptableDocumentsPresenter mPresenter;

    private ListView mList;
    private View mProgress;

    public UpfrontKycIdentityAcceptableDocumentsController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_upfront_kyc_identity_acceptable_documents, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        mList = view.findViewById(R.id.lvDocuments);
        mProgress = view.findViewById(R.id.progress);
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addUpfrontKycIdentityAcceptableDocumentsControllerSubcomponent()
                .controller(this)
                .screen(this)
                .build()
                .inject(this);
        // The tapped row's position is passed as is; it indexes the presenter's list of supported
        // ID types, since the names are shown in that same order.
        mList.setOnItemClickListener((parent, row, position, id) -> mPresenter.onDocumentClicked(position));
        return view;
    }

    @Override
    protected void onShow() {
        super.onShow();
        mPresenter.onShow();
    }

    @Override
    protected void onHide() {
        super.onHide();
        mPresenter.onHide();
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }

    @Override
    public void showDocuments(List<String> names) {
        // Each call builds a fresh adapter over the given names, so a second load replaces the
        // list instead of adding to it.
        mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void hideProgress() {
        // GONE, not INVISIBLE, so the progress view no longer takes up space.
        mProgress.setVisibility(View.GONE);
    }
}
