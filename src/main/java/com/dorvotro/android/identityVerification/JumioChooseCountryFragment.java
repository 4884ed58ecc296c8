/*
 * Lets the user pick the country whose identity documents will be checked. The accepted documents
 * are loaded in the background while the screen stays hidden. The spinner is then filled with each
 * document's country name, and the user's own country is preselected. Continue puts the document
 * at the chosen position into an intent and hands it to the host activity.
 */
package com.dorvotro.android.identityVerification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

/**
 * Country choice for identity verification: the countries whose documents are accepted, the
 * user's own first selected; continue lists that country's documents.
 */
public class JumioChooseCountryFragment extends RoboFragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @InjectView(R.id.jumio_country_spinner) Spinner mSpinner;
    @InjectView(android.R.id.progress) View mProgress;
    @InjectView(R.id.jumio_country_continue) Button mButton;
    @InjectView(R.id.jumio_country_container) View mOuterContainer;

    /**
     * Documents in the same order as the spinner's countries, so a spinner position picks one;
     * null until the load succeeds.
     */
    private List<JumioDocument> mDocuments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jumio_choose_country, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement IJumioProfilePresenter; it receives the intent carrying
        // the chosen document.
        mButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), JumioAcceptableDocumentsFragment.class);
            intent.putExtra(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY,
                    mDocuments.get(mSpinner.getSelectedItemPosition()));
            ((IJumioProfilePresenter) getActivity()).verificationProfileAction(intent);
        });
        // The container stays hidden until onSuccess has filled the spinner; the load starts right
        // away.
        mOuterContainer.setVisibility(View.GONE);
        new GetJumioDocumentsTask().execute();
    }

    private class GetJumioDocumentsTask extends ApiTask<List<JumioDocument>> {

        GetJumioDocumentsTask() {
            super(getActivity());
        }

        @Override
        public List<JumioDocument> call() throws Exception {
            return getClient().getJumioDocuments();
        }

        @Override
        protected void onSuccess(List<JumioDocument> documents) {
            // A result that arrives after the fragment has left its activity is dropped.
            if (getActivity() == null) {
                return;
            }
            mDocuments = documents;
            List<String> countries = new ArrayList<>();
            int selected = 0;
            for (JumioDocument document : documents) {
                String code = document.getCountry().getCode();
                if (code.equals(mLoginManager.getActiveUserCountryCode())) {
                    // Taken before the add, so it is the index this country is about to get; it
                    // defaults to 0, and if several documents match, the last one wins.
                    selected = countries.size();
                }
                // The country code becomes its display name in the device's default locale.
                countries.add(new Locale("", code).getDisplayCountry());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, countries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(adapter);
            mSpinner.setSelection(selected);
            mOuterContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onException(Exception e) {
            if (getActivity() == null) {
                return;
            }
            // The exception's own message is shown to the user as it is.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFinally() {
            // Runs after both success and failure, so the progress view always goes away.
            mProgress.setVisibility(View.GONE);
        }
    }
}
