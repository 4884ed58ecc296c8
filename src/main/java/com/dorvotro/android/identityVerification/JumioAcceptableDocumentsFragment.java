/*
 * Reads the chosen country's JumioDocument from the arguments and lists one label per supported ID
 * type, in the document's own order. A list position is therefore also the index of that type.
 * Tapping a row clears the photos kept on IdentityVerificationActivity and asks it to show
 * JumioDocumentScanFragment, with the document and that index as extras.
 */
package com.dorvotro.android.identityVerification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

/**
 * List of documents accepted for identity verification in the chosen country; a tap starts the
 * photos of that document.
 */
public class JumioAcceptableDocumentsFragment extends RoboFragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @InjectView(android.R.id.list) ListView mListView;
    @InjectView(android.R.id.empty) View mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jumio_acceptable_documents, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The document must be in the arguments under JUMIO_DOCUMENT_KEY; the click listener
        // captures this same object.
        JumioDocument document = (JumioDocument) getArguments().getSerializable(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY);
        List<String> rows = new ArrayList<>();
        // Rows keep the order of getSupportedIdTypes, so the position passed on later matches that
        // list.
        for (JumioProfileSupportedIdType type : document.getSupportedIdTypes()) {
            rows.add(IdentityVerificationFragment.typeName(getActivity(), type.getType()));
        }
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // A new document starts without the photos of an earlier one.
            IdentityVerificationActivity activity = (IdentityVerificationActivity) getActivity();
            activity.setFrontBitmap(null);
            activity.setBackBitmap(null);
            // The scan step receives the whole document plus the tapped position, which indexes
            // its supported ID types; the host must be IdentityVerificationActivity for the cast
            // above to succeed.
            Intent intent = new Intent(activity, JumioDocumentScanFragment.class);
            intent.putExtra(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY, document);
            intent.putExtra(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY, position);
            activity.verificationProfileAction(intent);
        });
    }
}
