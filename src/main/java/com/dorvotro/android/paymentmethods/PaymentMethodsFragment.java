/*
 * Lists the user's payment methods and lets them add, verify or delete one. GetPaymentMethodsTask
 * loads the list into PaymentMethodAdapter, drops SEPA types and toggles the progress and empty
 * views. It runs on creation and again whenever a PaymentMethodsUpdatedEvent arrives while the
 * fragment is started. A row's remove button opens ConfirmPaymentMethodDeleteFragment, and its
 * verify button, shown only for unverified methods, opens PlaidAccountLoginActivity. A successful
 * add or verify result finishes the hosting activity with RESULT_OK.
 */
package com.dorvotro.android.paymentmethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.event.PaymentMethodsUpdatedEvent;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.android.utils.MixpanelTracking;
import com.dorvotro.android.utils.PaymentMethodUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.google.inject.Inject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class PaymentMethodsFragment extends RoboFragment implements View.OnClickListener {

    /**
     * Shared by the add-bank and verify flows, so onActivityResult cannot tell them apart.
     */
    private static final int INTENT_VERIFY = 10001;

    @Inject LoginManager mLoginManager;
    @InjectView(android.R.id.list) ListView mListView;
    @InjectView(android.R.id.empty) TextView mEmptyView;
    @InjectView(android.R.id.progress) View mProgress;
    @InjectView(R.id.add_payment_method) AddFloatingActionButton mAddButton;
    @Inject Bus mBus;
    PaymentMethodsPresenter mPresenter;

    /**
     * Set each time a load starts and set to null in that task's onFinally.
     */
    GetPaymentMethodsTask mTask;
    PaymentMethodAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_method, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The injected views are available here, so the adapter and click listener are wired
        // before the first load.
        mAdapter = new PaymentMethodAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mAddButton.setOnClickListener(this);

        mTask = new GetPaymentMethodsTask(getActivity());
        mTask.execute();

        // Only the add button depends on the country; the list and each row's remove and verify
        // buttons stay available.
        if (!Utils.isSupportedCountry(mLoginManager.getActiveUserCountryCode())) {
            mAddButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mAddButton) {
            startActivityForResult(PaymentMethodUtils.getAddBankIntent(mLoginManager, getActivity()),
                    INTENT_VERIFY);
            MixpanelTracking.getInstance().trackEvent("Event - Add bank account from settings");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop; the bus does not hold events, so an update
        // posted while stopped causes no reload.
        mBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mBus.unregister(this);
    }

    @Subscribe
    public void onPaymentMethodsUpdated(PaymentMethodsUpdatedEvent e) {
        mTask = new GetPaymentMethodsTask(getActivity());
        mTask.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled result, goes to the default handling.
        if (requestCode == INTENT_VERIFY && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Starts empty and is filled by GetPaymentMethodsTask. Resource id 0 is passed because getView
     * inflates its own row layout.
     */
    private class PaymentMethodAdapter extends ArrayAdapter<PaymentMethod> {

        public PaymentMethodAdapter(Context context) {
            super(context, 0);
        }

        /**
         * One listener serves every row; the row is found from the position that getView stores in
         * the button's tag.
         */
        private View.OnClickListener removeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) v.getTag();
                PaymentMethod pm = PaymentMethodAdapter.this.getItem(pos);
                ConfirmPaymentMethodDeleteFragment f =
                        ConfirmPaymentMethodDeleteFragment.newInstance(pm.getId());
                f.show(getChildFragmentManager(), "Delete");
            }
        };

        private View.OnClickListener verifyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) v.getTag();
                PaymentMethod pm = PaymentMethodAdapter.this.getItem(pos);
                Intent intent = new Intent(getActivity(), PlaidAccountLoginActivity.class);
                intent.putExtra("payment_method", pm);
                intent.putExtra("manual", true);
                // Uses the same request code as adding a bank, so a successful verification also
                // finishes the activity.
                startActivityForResult(intent, INTENT_VERIFY);
            }
        };

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one, so every field below is set on each call: a
            // recycled row still holds the previous item's text, tags and visibility.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.list_item_payment_method, parent, false);
            }
            PaymentMethod pm = getItem(position);

            TextView tv = ((TextView) convertView.findViewById(R.id.payment_method_name));
            tv.setText(pm.getName());

            Button remove = (Button) convertView.findViewById(R.id.payment_method_remove);
            remove.setTag(position);
            remove.setOnClickListener(removeClickListener);

            Button verify = (Button) convertView.findViewById(R.id.payment_method_verify);
            verify.setTag(position);
            verify.setOnClickListener(verifyClickListener);
            // Set both ways because of recycling; a reused row from a verified item would
            // otherwise keep its verify button hidden.
            verify.setVisibility(pm.getVerified() ? View.GONE : View.VISIBLE);

            return convertView;
        }
    }

    private class GetPaymentMethodsTask extends ApiTask<List<PaymentMethod>> {

        public GetPaymentMethodsTask(Context context) {
            super(context);
        }

        @Override
        public List<PaymentMethod> call() throws Exception {
            return getClient().getPaymentMethods().getPaymentMethods();
        }

        @Override
        protected void onSuccess(List<PaymentMethod> paymentMethods) throws Exception {
            mProgress.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Cleared first so a reload replaces the list instead of appending to it.
            mAdapter.clear();

            for (PaymentMethod pm: paymentMethods) {
                // don't show SEPA payment methods
                if (pm.getType() != PaymentMethod.Type.SEPA_BANK_ACCOUNT &&
                        pm.getType() != PaymentMethod.Type.SEPA_PAYMENT_METHOD) {
                    mAdapter.add(pm);
                }
            }
            mAdapter.notifyDataSetChanged();

            // Counts what remains after filtering, so a server list holding only SEPA methods
            // still shows the empty view.
            if (mAdapter.getCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            // Only the progress view is hidden, and the list keeps its earlier visibility. The
            // exception's own message is shown whatever its type.
            mProgress.setVisibility(View.GONE);
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onFinally() throws RuntimeException {
            super.onFinally();
            // Releases the reference once this load ends, on success or failure.
            mTask = null;
        }
    }

}
