/*
 * Shows the transactions of all the user's accounts as one list, with the account's name as a
 * header over its first row. After the view is made, refresh syncs the accounts, then
 * loadTransactions reads them from the database and sends one transactions request per account.
 * Each answer goes into a map shared by those callbacks, and showTransactions builds the rows only
 * once the map holds an entry for every account. A row click opens its details, and the floating
 * menu opens a deposit or a withdrawal for the account whose currency is the user's own.
 */
package com.dorvotro.android.transactions;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.FragmentTransactionsBinding;
import com.dorvotro.android.databinding.FragmentTransactionsItemBinding;
import com.dorvotro.android.db.AccountORM;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.deposits.FiatTransactionsActivity;
import com.dorvotro.android.deposits.FiatTransactionsFragment;
import com.dorvotro.android.deposits.push.payment.PushPaymentRouter;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Balance;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transactions.Transactions;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Transaction list: the transactions of each of the user's accounts, under the account's name; a
 * swipe loads them again and a row opens its details. The action menu opens a deposit or a
 * withdrawal on the cash account.
 */
public class TransactionsFragment extends Fragment {
    /**
     * Set by the injection in onAttach, so none of these can be used before the fragment is
     * attached.
     */
    @Inject LoginManager mLoginManager;
    @Inject DatabaseManager mDbManager;
    @Inject QuickstartManager mQuickstartManager;
    @Inject Bus mBus;

    /**
     * Null until onCreateView runs, which is why showTransactions checks it.
     */
    private FragmentTransactionsBinding mBinding;
    /**
     * Final and created with the fragment, so its rows outlive a recreated view and are handed to
     * each new list.
     */
    private final TransactionsAdapter mAdapter = new TransactionsAdapter();
    /**
     * The accounts as last read from the database, never null. Both the row order and the count
     * that decides when every answer is in come from this list, and each load replaces it.
     */
    private List<Data> mAccounts = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        // Injection has to happen here, before onCreateView, so that the managers are set when the
        // first refresh starts.
        super.onAttach(context);
        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                .transactionsFragmentSubcomponent(new QuickstartFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        mBinding = FragmentTransactionsBinding.inflate(inflater, container, false);
        mBinding.list.setAdapter(mAdapter);
        // The position indexes the adapter's current rows.
        mBinding.list.setOnItemClickListener((parent, view, position, id) -> showDetails(mAdapter.getItem(position)));
        mBinding.vTransactionRefreshLayout.setOnRefreshListener(this::refresh);
        mBinding.cvTransferButtonsContainer.setOnFloatingActionsMenuUpdateListener(
                new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
                    @Override
                    public void onMenuExpanded() {
                        // The overlay is shown only while the menu is open, and tapping it
                        // collapses the menu.
                        mBinding.vTransactionsOverlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onMenuCollapsed() {
                        mBinding.vTransactionsOverlay.setVisibility(View.GONE);
                    }
                });
        mBinding.vTransactionsOverlay.setOnClickListener(v -> mBinding.cvTransferButtonsContainer.collapse());
        mBinding.cvDepositRequest.setOnClickListener(v -> openFiatTransactions(FiatTransactionsFragment.Type.DEPOSIT));
        mBinding.cvWithdrawRequest.setOnClickListener(v -> openFiatTransactions(FiatTransactionsFragment.Type.WITHDRAW));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling refresh directly does not turn on the swipe spinner, so it is switched on by
        // hand here. showTransactions switches it off.
        mBinding.vTransactionRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Brings the accounts in, then asks for the transactions of each.
     */
    private void refresh() {
        // The transactions are loaded from onFinally rather than from a success callback, and
        // onException does nothing.
        new SyncAccountsTask(getContext(), new SyncAccountsTask.SyncAccountsListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onException() {
            }

            @Override
            public void onFinally() {
                loadTransactions();
            }
        }).syncAccounts();
    }

    private void loadTransactions() {
        // The sync may finish after the fragment has left its activity, and in that case nothing
        // is loaded.
        if (getActivity() == null) {
            return;
        }
        // The database is closed again before any network request starts.
        SQLiteDatabase db = mDbManager.openDatabase();
        List<Data> accounts = AccountORM.list(db);
        mDbManager.closeDatabase();
        // A null list from the database counts as having no accounts.
        mAccounts = accounts == null ? new ArrayList<>() : accounts;
        // The answers come in any order; the list follows the order of the accounts.
        Map<Data, List<com.dorvotro.v2.models.transactions.Data>> answers = new LinkedHashMap<>();
        // With no accounts the loop sends no request, so no answer would ever reach the check in
        // answer. The empty list is shown here directly, which also stops the spinner.
        if (mAccounts.isEmpty()) {
            showTransactions(answers);
        }
        for (Data account : mAccounts) {
            // Each callback keeps its own account together with the one map that all the callbacks
            // share.
            mLoginManager.getClient().getTransactions(account.getId(), new CallbackWithRetrofit<Transactions>() {
                @Override
                public void onResponse(Call<Transactions> call, Response<Transactions> response, Retrofit retrofit) {
                    // An unsuccessful response, or one with no body, still counts as an answer
                    // with no transactions, so the count can reach the number of accounts. If
                    // getData returns null, a null is stored, and showTransactions skips it.
                    answer(account, response.isSuccessful() && response.body() != null
                            ? response.body().getData() : new ArrayList<>());
                }

                @Override
                public void onFailure(Call<Transactions> call, Throwable t) {
                    // A failed request also counts as an answer, otherwise the list would never be
                    // shown.
                    answer(account, new ArrayList<>());
                }

                private void answer(Data account, List<com.dorvotro.v2.models.transactions.Data> transactions) {
                    answers.put(account, transactions);
                    // For example, with accounts A, B and C answering in the order B, C, A, the
                    // size is 1, then 2, then 3. Only A's answer, the third, builds the list, and
                    // it is built in the order A, B, C.
                    if (answers.size() == mAccounts.size()) {
                        showTransactions(answers);
                    }
                }
            });
        }
    }

    private void showTransactions(Map<Data, List<com.dorvotro.v2.models.transactions.Data>> answers) {
        // Answers can arrive before the view exists or after the activity is gone, and then they
        // are dropped.
        if (mBinding == null || getActivity() == null) {
            return;
        }
        List<Row> rows = new ArrayList<>();
        for (Data account : mAccounts) {
            List<com.dorvotro.v2.models.transactions.Data> transactions = answers.get(account);
            // An account with no entry, or with a null list, adds no rows and therefore gets no
            // header. Only the row at index 0 carries the account header.
            for (int i = 0; transactions != null && i < transactions.size(); i++) {
                rows.add(new Row(account, transactions.get(i), i == 0));
            }
        }
        // The whole row list is replaced, not merged with the old rows.
        mAdapter.mRows = rows;
        mAdapter.notifyDataSetChanged();
        // The empty view is set only once loading has ended, so it does not show while the list is
        // still filling.
        mBinding.list.setEmptyView(mBinding.empty);
        mBinding.vTransactionRefreshLayout.setRefreshing(false);
    }

    /**
     * Beside the list in the large landscape layout; in place of the list otherwise, and back
     * returns to it.
     */
    private void showDetails(Row row) {
        // The details screen gets both the transaction and its account.
        Fragment details = TransactionDetailsFragment.newInstance(row.mTransaction, row.mAccount);
        // This binding field is null when the inflated layout has no details container.
        if (mBinding.fragmentTransactionDetailsContainer != null) {
            // Hides the overlay that covers the details pane until a row is chosen.
            mBinding.transactionDetailsOverlay.setVisibility(View.GONE);
            // Uses the child manager without a back stack, so each new choice replaces the details
            // shown and back does not step through them.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_transaction_details, details).commit();
        } else {
            // Replaces this fragment inside its own container, and the back-stack entry lets back
            // return to the list.
            getFragmentManager().beginTransaction().replace(getId(), details).addToBackStack(null).commit();
        }
    }

    /**
     * A deposit into or a withdrawal from the account in the user's own currency.
     */
    private void openFiatTransactions(FiatTransactionsFragment.Type type) {
        // The menu is collapsed before anything opens, which also hides the overlay.
        mBinding.cvTransferButtonsContainer.collapse();
        // Outside the US a deposit is a push payment from the user's bank.
        if (type == FiatTransactionsFragment.Type.DEPOSIT
                && PushPaymentRouter.route(getActivity(), mLoginManager, true)) {
            return;
        }
        // The first account whose currency code equals the user's currency is used, and it is
        // passed as JSON together with the type.
        String currency = mLoginManager.getCurrencyUnit().getCode();
        for (Data account : mAccounts) {
            if (currency.equals(account.getCurrency())) {
                startActivity(new Intent(getActivity(), FiatTransactionsActivity.class)
                        .putExtra(FiatTransactionsActivity.ACCOUNT, new Gson().toJson(account))
                        .putExtra(FiatTransactionsActivity.TYPE, type));
                return;
            }
        }
        // Reached only when no account matches the user's currency, including when there are no
        // accounts at all.
        Toast.makeText(getActivity(), R.string.transactions_no_fiat_account, Toast.LENGTH_LONG).show();
    }

    /**
     * One list row, holding a transaction, its account, and whether it is the first row of that
     * account.
     */
    private static class Row {
        final Data mAccount;
        final com.dorvotro.v2.models.transactions.Data mTransaction;
        final boolean mFirstOfAccount;

        Row(Data account, com.dorvotro.v2.models.transactions.Data transaction, boolean firstOfAccount) {
            mAccount = account;
            mTransaction = transaction;
            mFirstOfAccount = firstOfAccount;
        }
    }

    private class TransactionsAdapter extends BaseAdapter {
        List<Row> mRows = new ArrayList<>();

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Row getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes whenever the rows change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view already carries its binding, so it is fetched rather than inflated
            // again.
            FragmentTransactionsItemBinding binding = convertView == null
                    ? FragmentTransactionsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : DataBindingUtil.getBinding(convertView);
            Row row = getItem(position);
            com.dorvotro.v2.models.transactions.Data transaction = row.mTransaction;
            // The header text is set on every row even when hidden, because a reused view may
            // later become a first row.
            binding.tvTransactionsSectionHeader.setVisibility(row.mFirstOfAccount ? View.VISIBLE : View.GONE);
            binding.tvTransactionsSectionHeader.setText(row.mAccount.getName());
            // A transaction without details shows its type as the title. The summary is set to
            // null so a reused view does not keep an old subtitle.
            binding.tvTransactionTitle.setText(transaction.getDetails() == null ? transaction.getType()
                    : transaction.getDetails().getTitle());
            binding.tvTransactionSummary.setText(transaction.getDetails() == null ? null
                    : transaction.getDetails().getSubtitle());
            binding.tvTransactionAmount.setText(format(transaction.getAmount()));
            binding.tvTransactionStatus.setText(transaction.getStatus());
            // "buy" gets the up indicator, and any other type, including null, gets the down
            // indicator.
            binding.ivTransactionProfile.setImageResource("buy".equals(transaction.getType())
                    ? R.drawable.indicator_up : R.drawable.indicator_down);
            return binding.getRoot();
        }
    }

    /**
     * Static and visible to the package. It turns a Balance's currency and amount into a money
     * value and formats it, passing null as the second argument.
     */
    static String format(Balance amount) {
        return MoneyUtils.formatMoney(MoneyUtils.moneyFromValue(amount.getCurrency(), amount.getAmount()), (String) null);
    }
}
