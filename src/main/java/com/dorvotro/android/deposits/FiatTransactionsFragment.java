/*
 * Moves money between one fiat account and one of the user's verified ACH or SEPA bank accounts,
 * in the direction fixed when the fragment was made. onCreate injects the fields and parses the
 * account and direction from the arguments. onCreateView picks the wording and starts loading the
 * banks. Submit checks the amount and asks the server for a quote that is not yet committed. The
 * quote and the bank's name go to a confirmation dialog held in the child fragment manager, whose
 * positive button calls back into commit, which syncs the accounts and closes the activity.
 */
package com.dorvotro.android.deposits;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.quickstart.QuickstartFragmentModule;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Deposits into or withdraws from one fiat account through one of the user's verified banks: the
 * amount is quoted, confirmed in DepositConfirmationDialogFragment or
 * WithdrawConfirmationDialogFragment, then committed; the activity then finishes with RESULT_OK.
 * Without a bank the empty view shows.
 */
public class FiatTransactionsFragment extends Fragment {
    /**
     * Argument keys under which newInstance stores the account as JSON and the direction as a
     * serialized enum.
     */
    static final String ACCOUNT = "FiatTransactionsFragment_Account";
    static final String TYPE = "FiatTransactionsFragment_Type";
    /**
     * Keys for the confirmation dialog's arguments: the quoted transfer as JSON and the chosen
     * bank's display name.
     */
    private static final String TRANSFER = "FiatTransactionsFragment_Transfer";
    private static final String BANK = "FiatTransactionsFragment_Bank";

    /**
     * Every branch compares against DEPOSIT, so any other value, including WITHDRAW or null, takes
     * the withdrawal path.
     */
    public enum Type {
        DEPOSIT,
        WITHDRAW
    }

    /**
     * Filled in onCreate through the fragment subcomponent, before the arguments are read.
     */
    @Inject DatabaseManager dbManager;
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;
    @Inject QuickstartManager mQuickstartManager;

    private Data mAccount;
    private Type mType;
    /**
     * Banks offered in the spinner, filled in the same order as the spinner's names, so a spinner
     * position indexes straight into this list.
     */
    private final List<PaymentMethod> mBanks = new ArrayList<>();
    private View mContent;
    private View mEmptyView;
    private View mProgress;
    private EditText mAmount;
    private Spinner mBankSpinner;

    /**
     * The account travels as JSON, as FiatTransactionsActivity receives it.
     */
    public static FiatTransactionsFragment newInstance(Data account, Type type) {
        FiatTransactionsFragment fragment = new FiatTransactionsFragment();
        Bundle args = new Bundle();
        // Stored as a Gson JSON string rather than as a Serializable; onCreate parses it back into
        // a fresh Data instance.
        args.putString(ACCOUNT, new Gson().toJson(account));
        args.putSerializable(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .fiatTransactionsFragmentSubcomponent(new QuickstartFragmentModule(this)).inject(this);
        // Arguments are parsed again on every creation, including after recreation, so mAccount
        // and mType never depend on saved instance state.
        mAccount = new Gson().fromJson(getArguments().getString(ACCOUNT), Data.class);
        mType = (Type) getArguments().getSerializable(TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fiat_transactions, container, false);
        // One flag picks the title, the bank label and the button text; for example, DEPOSIT gives
        // fiat_deposit_title formatted with the account name and fiat_deposit_from.
        boolean deposit = mType == Type.DEPOSIT;
        mContent = view.findViewById(R.id.llFiatContent);
        mEmptyView = view.findViewById(android.R.id.empty);
        mProgress = view.findViewById(android.R.id.progress);
        mAmount = view.findViewById(R.id.etFiatAmount);
        mBankSpinner = view.findViewById(R.id.spinnerFiatBank);
        ((TextView) view.findViewById(R.id.tvFiatTitle)).setText(getString(
                deposit ? R.string.fiat_deposit_title : R.string.fiat_withdraw_title, mAccount.getName()));
        mAmount.setHint(getString(R.string.fiat_amount_hint, mAccount.getCurrency()));
        ((TextView) view.findViewById(R.id.tvFiatBankLabel))
                .setText(deposit ? R.string.fiat_deposit_from : R.string.fiat_withdraw_to);
        TextView submit = view.findViewById(R.id.btnFiatSubmit);
        submit.setText(deposit ? R.string.fiat_deposit : R.string.fiat_withdraw);
        // Submit only quotes; nothing is committed until the dialog is confirmed.
        submit.setOnClickListener(v -> quote());
        // Loading starts with each new view, so a recreated view fetches the banks again instead
        // of reusing mBanks.
        loadBanks();
        return view;
    }

    private void loadBanks() {
        new ApiTask<List<PaymentMethod>>(getActivity()) {
            @Override
            public List<PaymentMethod> call() throws Exception {
                return getClient().getPaymentMethods().getPaymentMethods();
            }

            @Override
            protected void onSuccess(List<PaymentMethod> paymentMethods) {
                // Cleared first so that a repeated load doesn't append duplicates; mBanks and
                // names grow together, so their indexes stay aligned.
                mBanks.clear();
                List<String> names = new ArrayList<>();
                for (PaymentMethod pm : paymentMethods) {
                    // Only verified ACH or SEPA bank accounts qualify; for example, an unverified
                    // SEPA account or a verified card is left out of both lists.
                    if (pm.getVerified() && (pm.getType() == PaymentMethod.Type.ACH_BANK_ACCOUNT
                            || pm.getType() == PaymentMethod.Type.SEPA_BANK_ACCOUNT)) {
                        mBanks.add(pm);
                        names.add(pm.getName());
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mBankSpinner.setAdapter(adapter);
                // With no qualifying bank the form hides and the empty view shows instead; this
                // runs only on success, so after a failure both keep their earlier visibility.
                mContent.setVisibility(mBanks.isEmpty() ? View.GONE : View.VISIBLE);
                mEmptyView.setVisibility(mBanks.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onException(Exception e) {
                Utils.showMessage(context, e, Toast.LENGTH_LONG);
            }

            @Override
            protected void onFinally() {
                // Runs after both success and failure, so the progress view never stays up.
                mProgress.setVisibility(View.GONE);
            }
        }.execute();
    }

    /** Quotes the typed amount and asks the user to confirm it. */
    private void quote() {
        // The raw text is validated and then sent unchanged as the amount.
        String amount = mAmount.getText().toString();
        try {
            // Empty, zero, negative and unparseable text all lead to the same message: "0" has
            // signum 0 and "-5" has signum -1, so both throw here, while "abc" throws from the
            // BigDecimal constructor; "12.50" passes.
            if (TextUtils.isEmpty(amount) || new BigDecimal(amount).signum() <= 0) {
                throw new NumberFormatException(amount);
            }
        } catch (NumberFormatException e) {
            Utils.showMessage(getActivity(), R.string.buysell_amount_empty, Toast.LENGTH_LONG);
            return;
        }
        // The spinner position indexes mBanks because both were filled in the same order.
        final PaymentMethod bank = mBanks.get(mBankSpinner.getSelectedItemPosition());
        final HashMap<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("currency", mAccount.getCurrency());
        params.put("payment_method", bank.getId());
        // A commit value of false asks only for a quote; the returned transfer is committed later,
        // by its id, in commit.
        params.put("commit", false);
        new ApiTask<Transfer>(getActivity()) {
            @Override
            public Transfer call() throws Exception {
                // Both calls take the account id and the same parameters; only the endpoint
                // differs.
                return mType == Type.DEPOSIT ? getClient().deposit(mAccount.getId(), params)
                        : getClient().withdraw(mAccount.getId(), params);
            }

            @Override
            protected void onSuccess(Transfer transfer) {
                DialogFragment dialog = mType == Type.DEPOSIT ? new DepositConfirmationDialogFragment()
                        : new WithdrawConfirmationDialogFragment();
                // The dialog receives the transfer as JSON and the bank as a name, so it can
                // rebuild its content from its arguments alone.
                Bundle args = new Bundle();
                args.putString(TRANSFER, new Gson().toJson(transfer));
                args.putString(BANK, bank.getName());
                dialog.setArguments(args);
                // Shown through the child fragment manager so that the dialog's getParentFragment
                // is this fragment, which confirmation relies on to reach commit.
                dialog.show(getChildFragmentManager(), null);
            }

            @Override
            protected void onException(Exception e) {
                Utils.showMessage(context, e, Toast.LENGTH_LONG);
            }
        }.execute();
    }

    /** Commits the confirmed quote; on success the balances are synced again and the screen closes. */
    void commit(final Transfer transfer) {
        // Called from the confirmation dialog's positive button.
        new ApiTask<Transfer>(getActivity()) {
            @Override
            public Transfer call() throws Exception {
                // Only the quoted transfer's id is sent; the quote parameters are not sent again.
                String id = transfer.getData().getId();
                return mType == Type.DEPOSIT ? getClient().commitDeposit(mAccount.getId(), id)
                        : getClient().commitWithdrawal(mAccount.getId(), id);
            }

            @Override
            protected void onSuccess(Transfer committed) {
                // The message uses the committed transfer's amount and currency, not the quote's
                // total.
                Utils.showMessage(context, getString(mType == Type.DEPOSIT ? R.string.fiat_deposit_success
                                : R.string.fiat_withdraw_success, committed.getData().getAmount().getAmount(),
                        committed.getData().getAmount().getCurrency()), Toast.LENGTH_LONG);
                // The sync runs on the application context with a listener that does nothing, so
                // it isn't tied to this activity, which finishes right after.
                new SyncAccountsTask(context.getApplicationContext(), new SyncAccountsTask.SyncAccountsListener() {
                    @Override public void onPreExecute() { }

                    @Override public void onException() { }

                    @Override public void onFinally() { }
                }).syncAccounts();
                // RESULT_OK tells the calling activity that the transfer went through.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            protected void onException(Exception e) {
                Utils.showMessage(context, e, Toast.LENGTH_LONG);
            }
        }.execute();
    }

    /**
     * The confirmation of a quoted deposit or withdrawal: the amount, the bank and the payout date;
     * confirming commits it through the parent fragment.
     */
    private static Dialog confirmation(final DialogFragment dialog, int message, int button) {
        // Rebuilds the transfer from the dialog's arguments, so a recreated dialog shows the same
        // quote.
        final Transfer transfer = new Gson().fromJson(dialog.getArguments().getString(TRANSFER), Transfer.class);
        com.dorvotro.v2.models.transfers.Data data = transfer.getData();
        // Message arguments in order: total amount, total currency, bank name and the first ten
        // characters of payoutAt; the message and button resource ids come from the calling
        // dialog.
        return new AlertDialog.Builder(dialog.getActivity())
                .setMessage(dialog.getString(message, data.getTotal().getAmount(), data.getTotal().getCurrency(),
                        dialog.getArguments().getString(BANK), data.getPayoutAt().substring(0, 10)))
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    // Commit goes through the parent fragment, which is set by showing the dialog
                    // in FiatTransactionsFragment's child fragment manager; cancel only dismisses.
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ((FiatTransactionsFragment) dialog.getParentFragment()).commit(transfer);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * A public static class so the framework can recreate it, with everything it shows kept in its
     * arguments.
     */
    public static class DepositConfirmationDialogFragment extends DialogFragment {
        @Inject LoginManager mLoginManager;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Fills mLoginManager through the members injector, passing the application
            // component's loginManager method as the provider, before the dialog is built.
            FiatTransactionsFragment_DepositConfirmationDialogFragment_MembersInjector.injectMLoginManager(this,
                    ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()::loginManager);
            return confirmation(this, R.string.fiat_confirm_deposit, R.string.fiat_deposit);
        }
    }

    /**
     * Same as the deposit dialog, with the withdrawal message and button.
     */
    public static class WithdrawConfirmationDialogFragment extends DialogFragment {
        @Inject LoginManager mLoginManager;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            FiatTransactionsFragment_WithdrawConfirmationDialogFragment_MembersInjector.injectMLoginManager(this,
                    ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()::loginManager);
            return confirmation(this, R.string.fiat_confirm_withdraw, R.string.fiat_withdraw);
        }
    }
}
