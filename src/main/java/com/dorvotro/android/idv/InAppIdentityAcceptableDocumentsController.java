/*
 * Lists the ID types from the document passed in its arguments and forwards row taps to its
 * presenter. onCreateView builds a controller subcomponent that binds this object both as the
 * controller and as the screen. The presenter injected from it therefore calls back into
 * initializeDocsList and hideProgress. The presenter's onCreate fills the list and hides the
 * spinner before the view is returned.
 */
package com.dorvotro.android.idv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;

import java.util.List;

import javax.inject.Inject;

/**
 * The ID types accepted in the user's country, to choose the one to photograph.
 */
public class InAppIdentityAcceptableDocumentsController extends ActionBarController implements IdentityAcceptableDocumentsScreen {

    @Inject InAppIdentityAcceptableDocumentsPresenter mPresenter;

    private ListView mList;
    private View mProgress;

    public InAppIdentityAcceptableDocumentsController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_in_app_identity_acceptable_documents, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        // Both views are looked up before the presenter's onCreate, which calls initializeDocsList
        // and hideProgress at once and would otherwise find these fields null.
        mList = view.findViewById(R.id.lvDocuments);
        mProgress = view.findViewById(R.id.progress);
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addInAppIdentityAcceptableDocumentsControllerSubcomponent()
                .controller(this)
                .screen(this)
                .build()
                .inject(this);
        // The row position is used as the index into the document's supported ID types, because
        // the presenter builds the rows in that order.
        mList.setOnItemClickListener((parent, row, position, id) -> mPresenter.onDocumentClicked(position));
        mPresenter.onCreate(getArgs());
        return view;
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }

    @Override
    public void initializeDocsList(List<String> items, List<Integer> documentTypes) {
        mList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }
}
