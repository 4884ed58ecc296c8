/*
 * Shows every Institution value as a tile in a grid. Tapping a tile opens
 * PlaidAccountLoginActivity with that institution as an extra. The "other bank" view opens the
 * same activity with manual set to true instead. Both use request code INTENT_ADD, and when that
 * result comes back the host activity takes the same result code and finishes. Each choice is also
 * reported to Mixpanel.
 */
package com.dorvotro.android.paymentmethods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.android.R;
import com.dorvotro.android.utils.MixpanelTracking;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.Institution;
import com.google.inject.Inject;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class AddPlaidAccountFragment extends RoboFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * This request code lets onActivityResult tell the login activity's result apart from others
     * delivered to this fragment.
     */
    private static final int INTENT_ADD = 10001;

    @InjectView(R.id.plaid_account_grid)
    GridView mAccountGrid;

    @InjectView(R.id.plaid_bank_other)
    View mOtherBank;

    @Inject
    LoginManager mLoginManager;

    private BankAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_plaid_account, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new BankAdapter(getActivity(), Institution.values());
        mAccountGrid.setAdapter(mAdapter);
        mAccountGrid.setOnItemClickListener(this);

        mOtherBank.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), PlaidAccountLoginActivity.class);
        // Institution goes into the extra directly; as an enum it is Serializable, so putExtra
        // accepts it.
        intent.putExtra("PlaidAccountLoginActivity_Institution", mAdapter.getItem(position));
        startActivityForResult(intent, INTENT_ADD);

        // The chosen institution's name is sent as the event's property text.
        String bankName = "Property: Bank Name: " + mAdapter.getItem(position).getName();
        MixpanelTracking.getInstance().trackEvent("Event - Bank account selected", bankName);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), PlaidAccountLoginActivity.class);
        // The manual flag replaces the institution extra, so the login activity receives no
        // institution in this path.
        intent.putExtra("manual", true);
        startActivityForResult(intent, INTENT_ADD);

        MixpanelTracking.getInstance().trackEvent("Event - Bank account is not on the list");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code for this request, including RESULT_CANCELED, is passed on and the
        // activity closes. Backing out of the login screen therefore closes this screen too.
        if (requestCode == INTENT_ADD) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The layout resource passed to the superclass is 0 because getView inflates grid_item_bank
     * itself.
     */
    private static class BankAdapter extends ArrayAdapter<Institution> {

        public BankAdapter(final Context ctx, final Institution... banks) {
            super(ctx, 0, banks);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A recycled view is reused as is; its logo and name are overwritten below, so stale
            // content never shows.
            View v = convertView;
            if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.grid_item_bank, parent, false);
            }
            final ImageView bankLogo = (ImageView) v.findViewById(R.id.bank_logo);
            // The logo resource is looked up per institution through Utils.getInstitutionLogo.
            bankLogo.setImageResource(Utils.getInstitutionLogo(getItem(position)));
            ((TextView) v.findViewById(R.id.bank_name)).setText(getItem(position).getName());
            return v;
        }
    }
}
