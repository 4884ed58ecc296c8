/*
 * Lists the identity documents already on file and leads to the first step for adding another.
 * Views come from RoboGuice view injection and are ready by onActivityCreated, where the add
 * button is wired to the host. Each onStart fetches the profiles again in GetJumioProfilesTask and
 * rebuilds the list from them.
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
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioProfileResponse;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

/**
 * Identity verification overview: the identity documents the user has sent, and a button that
 * starts sending another one.
 */
public class IdentityVerificationFragment extends RoboFragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @InjectView(android.R.id.list) ListView mListView;
    @InjectView(android.R.id.empty) View mEmptyView;
    @InjectView(android.R.id.progress) View mProgress;
    @InjectView(R.id.identity_profile_add) View mAddButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_identity_verification, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wired here rather than in onCreateView because the injected views are set only after the
        // view exists; the intent's component is a fragment class that the host instantiates by
        // name, so the host must implement IJumioProfilePresenter.
        mAddButton.setOnClickListener(v -> ((IJumioProfilePresenter) getActivity())
                .verificationProfileAction(new Intent(getActivity(), JumioChooseCountryFragment.class)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from a later step refreshes the list.
        mProgress.setVisibility(View.VISIBLE);
        new GetJumioProfilesTask().execute();
    }

    /**
     * Package-visible so the documents list shares the same labels; any type other than driver's
     * license or ID card, passport included, gets the passport label.
     */
    static String typeName(android.content.Context context, com.dorvotro.api.entity.JumioProfileType type) {
        switch (type) {
            case DRIVERS_LICENSE:
                return context.getString(R.string.jumio_type_drivers_license);
            case ID_CARD:
                return context.getString(R.string.jumio_type_id_card);
            default:
                return context.getString(R.string.jumio_type_passport);
        }
    }

    private class GetJumioProfilesTask extends ApiTask<List<JumioProfileResponse>> {

        GetJumioProfilesTask() {
            super(getActivity());
        }

        @Override
        public List<JumioProfileResponse> call() throws Exception {
            return getClient().getJumioProfiles();
        }

        @Override
        protected void onSuccess(List<JumioProfileResponse> profiles) {
            // The result can arrive after the fragment is detached, when getString would fail.
            if (getActivity() == null) {
                return;
            }
            List<String> rows = new ArrayList<>();
            for (JumioProfileResponse profile : profiles) {
                // Each row pairs the type label with the country's display name from its code; for
                // example, "DE" becomes "Germany" in an English locale.
                rows.add(getString(R.string.jumio_profile_row, typeName(getActivity(), profile.getIdType()),
                        new Locale("", profile.getCountryCode()).getDisplayCountry()));
            }
            mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            // An empty result shows mEmptyView in place of the list.
            mListView.setEmptyView(mEmptyView);
        }

        @Override
        protected void onFinally() {
            // Runs after both success and failure, so the progress view never stays up.
            mProgress.setVisibility(View.GONE);
        }
    }
}
