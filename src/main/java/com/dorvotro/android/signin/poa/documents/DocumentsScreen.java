/*
 * Controller that shows the acceptable proof-of-address documents and implements the screen side
 * of the contract. onCreateView inflates the data-bound layout, sets up the toolbar and injects
 * the presenter through the activity's subcomponent; onShow then builds the list and starts the
 * presenter, and onHide stops the presenter before the base class hides. The presenter calls back
 * into displayDocuments, hideProgress, showRationaleDialog and requestPermissions, while
 * permission results and back presses are forwarded to it.
 */
package com.dorvotro.android.signin.poa.documents;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerPoaAcceptableDocumentsBinding;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories;

import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

/**
 * This is the Document Controller that displays the acceptable proof of address documents.
 */
public class DocumentsScreen extends ActionBarController implements DocumentsContract.Screen {
    /**
     * Set during onCreateView by the injection chain, so onShow relies on the view having been
     * created first.
     */
    @Inject DocumentsContract.Presenter presenter;

    /**
     * Rebuilt on every onShow, so documents added to an earlier adapter are dropped when the
     * screen shows again.
     */
    private DocumentAdapter adapter;
    private ControllerPoaAcceptableDocumentsBinding viewBinding;

    public DocumentsScreen(Bundle bundle) {
        super(bundle);
    }

    @Override
    protected View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with attachToRoot false; the root is returned rather than being added to
        // container here.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.controller_poa_acceptable_documents,
                container, false);

        onAttachToolbar(null);
        setForceDisplayHomeAsUp(true);

        ((MainActivitySubcomponentProvider) getActivity())
                .mainActivitySubcomponent()
                .documentsComponent()
                .view(this)
                .controller(this)
                .build()
                .inject(this);

        return viewBinding.getRoot();
    }

    @Override
    protected void onShow() {
        // The recycler must exist before presenter.onShow, because the presenter may deliver
        // documents to displayDocuments, which writes into the adapter.
        super.onShow();
        // setup the recycler view
        initializeDocumentsRecycler();

        // start up the presenter
        presenter.onShow();
    }

    @Override
    protected void onHide() {
        // The presenter stops first, clearing its subscriptions, before the base class hides.
        presenter.onHide();
        super.onHide();
    }

    @Override
    public void displayDocuments(@NonNull List<ProofOfAddressCategories.Data> documents) {
        // The whole list is refreshed after adding rather than notifying a changed range.
        adapter.addDocuments(documents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        viewBinding.llDocumentsContainer.setVisibility(View.VISIBLE);
        viewBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showRationaleDialog(@StringRes int titleId, @StringRes int messageId,
            final PermissionRequest request) {
        // setCancelable(false) stops back and outside taps from closing the dialog, so the user
        // closes it only with Allow or Deny, which call proceed or cancel.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.button_allow, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.button_deny, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        // The permissions array stops here; the presenter decides by request code and grant
        // results alone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected boolean onBackPressed() {
       return presenter.onBackPressed();
    }

    /**
     * sets up the recycler view
     */
    private void initializeDocumentsRecycler() {
        adapter = new DocumentAdapter(presenter);
        RecyclerView rvDocuments = viewBinding.rvDocuments;
        rvDocuments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvDocuments.setAdapter(adapter);
    }
}
