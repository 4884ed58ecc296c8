/*
 * Shows one transaction's date, amounts, status and parties. newInstance serialises the
 * transaction and its account to JSON strings in the arguments, and onAttach injects the managers
 * from the application component. onCreateView parses both strings back with Gson and fills the
 * bound views. The fragment must be created through newInstance, because onCreateView reads both
 * argument keys without checking that they are present.
 */
package com.dorvotro.android.transactions;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.databinding.FragmentTransactiondetailsBinding;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Details of one transaction; holds the injected bus, login, PIN and database managers.
 */
public class TransactionDetailsFragment extends Fragment {
    /**
     * The class-name prefix keeps these keys distinct from any other keys put in the same Bundle.
     */
    private static final String TRANSACTION = "TransactionDetailsFragment_Transaction";
    private static final String ACCOUNT = "TransactionDetailsFragment_Account";

    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;
    @Inject DatabaseManager mDbManager;

    /** The transaction and its account travel as JSON in the arguments. */
    static TransactionDetailsFragment newInstance(com.dorvotro.v2.models.transactions.Data transaction, Data account) {
        Gson gson = new Gson();
        Bundle args = new Bundle();
        // Storing JSON strings means the Bundle needs nothing from the model classes beyond Gson's
        // field mapping, and the arguments come back as the same strings if the fragment is
        // recreated.
        args.putString(TRANSACTION, gson.toJson(transaction));
        args.putString(ACCOUNT, gson.toJson(account));
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens on attach, which comes before onCreateView, so the fields are set
        // before any view work starts.
        super.onAttach(context);
        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTransactiondetailsBinding binding = FragmentTransactiondetailsBinding.inflate(inflater, container, false);
        Gson gson = new Gson();
        // Two model types share the name Data: the transaction type is written out in full, while
        // the account type is imported.
        com.dorvotro.v2.models.transactions.Data transaction = gson.fromJson(
                getArguments().getString(TRANSACTION), com.dorvotro.v2.models.transactions.Data.class);
        Data account = gson.fromJson(getArguments().getString(ACCOUNT), Data.class);
        // The title is the transaction details' title, falling back to the account name when the
        // transaction has no details.
        getActivity().setTitle(transaction.getDetails() == null ? account.getName() : transaction.getDetails().getTitle());
        // The creation time string is converted to milliseconds and shown with the date, time and
        // year all included.
        binding.tvTransactiondetailsDate.setText(DateUtils.formatDateTime(getContext(),
                Utils.getDateTimeFrom(transaction.getCreatedAt()).getMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR));
        binding.tvTransactiondetailsAmount.setText(TransactionsFragment.format(transaction.getAmount()));
        binding.tvTransactiondetailsFiatAmount.setText(TransactionsFragment.format(transaction.getNativeAmount()));
        binding.tvTransactiondetailsStatus.setText(transaction.getStatus());
        binding.tvTransactiondetailsFrom.setText(transaction.getFrom());
        binding.tvTransactiondetailsTo.setText(transaction.getTo());
        return binding.getRoot();
    }
}
