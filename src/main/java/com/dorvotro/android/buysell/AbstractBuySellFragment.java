/*
 * Runs the shared buy and sell screen: two amount fields, account and payment method spinners, a
 * quote area, and an overlay that replaces all of these when buying or selling is not available.
 * The presenter drives the view through the screen methods and receives every lifecycle call,
 * focus change, text edit and spinner selection from here. Text edits and selections each start a
 * new quote. Each spinner is paired with a list held in the same order, so a spinner position
 * picks the matching model directly. mContentShown links the overlay and content switch to the
 * options menu, so the action appears only while the content is visible.
 */
package com.dorvotro.android.buysell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.CoinbaseFragment;
import com.dorvotro.android.R;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.MainActivity;
import com.dorvotro.android.idv.IdentityVerificationController;
import com.dorvotro.android.quickstart.QuickstartItem;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import org.joda.money.Money;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base fragment of the buy and sell screens: shows the amount fields, the account and payment
 * method pickers and the quote of layout fragment_buysell_content, and passes the user's input and
 * its lifecycle to the presenter. The buy or sell action sits in the options menu while the
 * content is shown.
 */
public abstract class AbstractBuySellFragment extends Fragment
        implements CoinbaseFragment, AbstractBuySellScreen {
    /**
     * Item id of the single menu action; onOptionsItemSelected matches on it.
     */
    private static final int MENU_BUY_SELL = 1;

    @Inject PINManager mPinManager;
    @Inject LoginManager mLoginManager;
    /**
     * Receives every lifecycle call, input change and tap from this fragment, and drives the
     * screen back through the methods below.
     */
    @Inject AbstractBuySellPresenter mPresenter;
    @Inject QuickstartManager mQuickstartManager;

    private View mContent;
    private TextView mOverlay;
    private CurrencySelectorLayout mCurrencySelector;
    private EditText mNativeAmount;
    private EditText mCryptoAmount;
    private TextView mNativeCurrencyLabel;
    private TextView mCryptoCurrencyLabel;
    private Spinner mAccountSpinner;
    private Spinner mPaymentMethodSpinner;
    private TextView mFees;
    private TextView mTotal;
    private View mInstantIndicator;

    /**
     * Accounts in the same order as the account spinner's items, so a spinner position indexes
     * this list directly; refreshAccounts rebuilds both together.
     */
    private final List<Data> mAccounts = new ArrayList<>();
    /**
     * Same pairing for the payment method spinner, rebuilt by updatePaymentMethodsDisplay.
     */
    private final List<com.dorvotro.v2.models.paymentMethods.Data> mPaymentMethods = new ArrayList<>();
    // The amount field the user last moved to; the presenter quotes from it.
    private boolean mNativeInputFocused = true;
    /**
     * Set by showBuySellContent and cleared by showOverlay; onCreateOptionsMenu adds the action
     * only while it is true.
     */
    private boolean mContentShown;
    /**
     * Amount appended to the title after " @ "; null gives the plain title, which refreshTitle and
     * clearQuote restore.
     */
    private Money mTitleAmount;

    /**
     * Injects the fields through the buy or sell graph.
     */
    abstract void injectMembers();

    /**
     * The title of the screen and of its action, e.g. "Buy bitcoin".
     */
    abstract int getTitleResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the next line and every later callback use the injected
        // presenter.
        injectMembers();
        setHasOptionsMenu(true);
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buysell_content, container, false);
        mContent = view.findViewById(R.id.llBuysellContent);
        mOverlay = (TextView) view.findViewById(R.id.tvBuysellOverlay);
        mCurrencySelector = (CurrencySelectorLayout) view.findViewById(R.id.cvCurrencySelector);
        mNativeAmount = (EditText) view.findViewById(R.id.etBuysellNativeAmount);
        mCryptoAmount = (EditText) view.findViewById(R.id.etBuysellBtcAmount);
        mNativeCurrencyLabel = (TextView) view.findViewById(R.id.tvBuysellNativeCurrencyLabel);
        mCryptoCurrencyLabel = (TextView) view.findViewById(R.id.tvBuysellBtcCurrencyLabel);
        mAccountSpinner = (Spinner) view.findViewById(R.id.spinnerBuysellAccount);
        mPaymentMethodSpinner = (Spinner) view.findViewById(R.id.spinnerBuysellPaymentMethods);
        mFees = (TextView) view.findViewById(R.id.tvBuysellFees);
        mTotal = (TextView) view.findViewById(R.id.tvBuysellTotal);
        mInstantIndicator = view.findViewById(R.id.llBuysellInstantIndicator);

        // Each amount field records which field has focus and quotes when its text changes; see
        // watchAmount.
        watchAmount(mNativeAmount, true);
        watchAmount(mCryptoAmount, false);
        // One listener serves both spinners, since a change of either account or payment method
        // changes the quote.
        AdapterView.OnItemSelectedListener quoteOnSelect = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A list that arrives after the screen is left selects with no screen to quote on.
                if (isAdded()) {
                    mPresenter.performQuoteOrClear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (isAdded()) {
                    mPresenter.performQuoteOrClear();
                }
            }
        };
        mAccountSpinner.setOnItemSelectedListener(quoteOnSelect);
        mPaymentMethodSpinner.setOnItemSelectedListener(quoteOnSelect);
        // Labels are set once the views exist; showSelectedCurrency and onUserDataUpdated set them
        // again later.
        updateCurrencyLabels();
        return view;
    }

    private void watchAmount(final EditText field, final boolean isNative) {
        field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus leaves the flag alone, so it keeps naming the field focused last;
                // the presenter still hears both gain and loss.
                if (hasFocus) {
                    mNativeInputFocused = isNative;
                }
                mPresenter.onInputFocusChange(hasFocus);
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the user's own field quotes; the other one is filled from the quote.
                if (mNativeInputFocused == isNative) {
                    mPresenter.performQuoteOrClear();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter returns true for request codes it handles; anything else goes to the
        // normal fragment handling.
        if (!mPresenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is rebuilt only when invalidateOptionsMenu runs, so a change of mContentShown
        // shows up at that point.
        if (mContentShown) {
            menu.add(Menu.NONE, MENU_BUY_SELL, Menu.NONE, getTitleResId())
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_BUY_SELL) {
            // Returning true marks the tap as handled so it goes no further.
            mPresenter.onBuySellClickCheckPin();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // CoinbaseFragment

    @Override
    public void onSwitchedTo() {
        mPresenter.onSwitchedTo();
    }

    @Override
    public void onPINPromptSuccessfulReturn() {
        // A successful PIN prompt re-enters the presenter as though a REQUEST_PIN activity result
        // had come back with RESULT_OK and no data, so both paths share one handler.
        mPresenter.onActivityResult(AbstractBuySellPresenter.REQUEST_PIN, Activity.RESULT_OK, null);
    }

    @Override
    public SpannableStringBuilder getTitle() {
        // For example, the title text alone, or, when an amount is set, the title text followed by
        // " @ " and that amount formatted in the user's bitcoin units.
        SpannableStringBuilder title = new SpannableStringBuilder(getString(getTitleResId()));
        if (mTitleAmount != null) {
            title.append(" @ ").append(MoneyUtils.formatMoney(mTitleAmount, mLoginManager.getBitcoinUnits()));
        }
        return title;
    }

    @Override
    public boolean shouldShowKeyboard() {
        return true;
    }

    // AbstractBuySellScreen

    @Override
    public boolean isForeground() {
        // Only a resumed fragment counts as foreground, so a paused screen reports false.
        return isResumed();
    }

    @Override
    public void showErrorOccurredTryAgain() {
        Utils.showMessage(getActivity(), R.string.error_occurred_try_again, Toast.LENGTH_LONG);
    }

    @Override
    public void showAmountEmpty() {
        Utils.showMessage(getActivity(), R.string.buysell_amount_empty, Toast.LENGTH_LONG);
    }

    @Override
    public void showAccountUnavailableError() {
        Utils.showMessage(getActivity(), R.string.buysell_account_unavailable, Toast.LENGTH_LONG);
    }

    @Override
    public void showDialogFragment(DialogFragment dialog) {
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void invalidateOptionsMenu() {
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void refreshTitle() {
        // Clearing the amount before setting the title makes getTitle return the screen's name
        // alone.
        mTitleAmount = null;
        getActivity().setTitle(getTitle());
    }

    @Override
    public void updateTitleWithAmount(Money amount) {
        mTitleAmount = amount;
        getActivity().setTitle(getTitle());
    }

    @Override
    public void clearQuote() {
        // Empties the total and fees, hides the instant indicator, and drops the amount from the
        // title.
        mTotal.setText("");
        mFees.setText("");
        mInstantIndicator.setVisibility(View.GONE);
        refreshTitle();
    }

    @Override
    public String getNativeInputCurrency() {
        // The native currency comes from the logged-in user's settings, not from the input fields.
        return mLoginManager.getCurrencyUnit().getCode();
    }

    @Override
    public String getNativeInputAmount() {
        return mNativeAmount.getText().toString();
    }

    @Override
    public String getCryptoCurrencyAmount() {
        return mCryptoAmount.getText().toString();
    }

    @Override
    public CurrencySelectorLayout.Currency getSelectedCurrency() {
        return mCurrencySelector.getSelectedCurrency();
    }

    @Override
    public boolean isNativeInputFocused() {
        return mNativeInputFocused;
    }

    @Override
    public boolean isCryptoCurrencyFocused() {
        // There are only two amount fields, so exactly one of these two getters is true at any
        // time.
        return !mNativeInputFocused;
    }

    @Override
    public void setCryptoCurrencyAmount(String amount) {
        // setText fires this field's watcher, but the watcher quotes only while the focus flag
        // points at this field, so filling the other field from a quote starts no new quote.
        mCryptoAmount.setText(amount);
    }

    @Override
    public void setNativeInputAmount(String amount) {
        mNativeAmount.setText(amount);
    }

    @Override
    public void showQuote(String totalAmount, boolean isInstant, Money fees) {
        mTotal.setText(totalAmount);
        // Fees pass an empty option set to formatMoney; the title uses its two-argument form.
        mFees.setText(MoneyUtils.formatMoney(fees, mLoginManager.getBitcoinUnits(),
                EnumSet.noneOf(MoneyUtils.Options.class)));
        mInstantIndicator.setVisibility(isInstant ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCurrencySelectorVisible(boolean hasEthAccount) {
        mCurrencySelector.setVisibility(hasEthAccount ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectedCurrency(CurrencySelectorLayout.Currency type) {
        // The selector posts itself on the bus; the subclass hands that on to the presenter.
        mCurrencySelector.setCurrency(type);
    }

    @Override
    public void showSelectedCurrency(List<Data> accounts) {
        // Order: labels for the new currency, then its accounts, then an empty quote, since a
        // quote for the previous currency no longer matches the fields.
        updateCurrencyLabels();
        refreshAccounts(accounts);
        clearQuote();
    }

    @Override
    public Data getSelectedAccount() {
        // getSelectedItemPosition is negative when nothing is selected; that, or a position past
        // the list, gives null.
        int position = mAccountSpinner.getSelectedItemPosition();
        return position >= 0 && position < mAccounts.size() ? mAccounts.get(position) : null;
    }

    @Override
    public com.dorvotro.v2.models.paymentMethods.Data getSelectedPaymentMethod() {
        int position = mPaymentMethodSpinner.getSelectedItemPosition();
        return position >= 0 && position < mPaymentMethods.size() ? mPaymentMethods.get(position) : null;
    }

    @Override
    public void showAddPaymentMethodHelp() {
        Utils.showMessage(getActivity(), R.string.buysell_add_payment_method_help, Toast.LENGTH_LONG);
    }

    @Override
    public void showRetrofitFailure(Throwable t) {
        Utils.showMessage(getActivity(), t, Toast.LENGTH_LONG);
    }

    @Override
    public void showRetrofitFailureShort(Throwable t) {
        Utils.showMessage(getActivity(), t, Toast.LENGTH_SHORT);
    }

    @Override
    public void showRetrofitError(Response<Transfer> response, Retrofit retrofit) {
        Utils.showRetrofitErrorMessage(response, retrofit, getActivity());
    }

    @Override
    public void showGenericError() {
        Utils.showMessage(getActivity(), R.string.buysell_error_api, Toast.LENGTH_LONG);
    }

    @Override
    public void showQuickstartItems(List<QuickstartItem> quickstartItems) {
        List<String> steps = new ArrayList<>();
        for (QuickstartItem item : quickstartItems) {
            steps.add(getString(quickstartItemResId(item)));
        }
        // Each item becomes one line of overlay text, so two items give two lines; showOverlay
        // also hides the content and turns off the menu action.
        showOverlay(TextUtils.join("\n", steps));
        // The identity step opens the in-app verification.
        mOverlay.setOnClickListener(!quickstartItems.contains(QuickstartItem.VERIFY_IDENTITY) ? null
                : v -> ((MainActivity) getActivity()).showOverStartScreen(new IdentityVerificationController(new Bundle())));
    }

    /**
     * Maps each known item to its prompt; any other value falls back to the generic
     * unsupported-region text.
     */
    private static int quickstartItemResId(QuickstartItem item) {
        switch (item) {
            case VERIFY_PHONE_NUMBER:
                return R.string.quickstart_verify_phone_number;
            case ADD_PAYMENT_METHOD:
                return R.string.quickstart_add_payment_method;
            case VERIFY_IDENTITY:
                return R.string.quickstart_verify_identity;
            default:
                return R.string.buysell_region_unsupported_generic;
        }
    }

    @Override
    public void showBuySellContent() {
        mContentShown = true;
        mOverlay.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegionUnsupported(String country) {
        // A null country gives the generic message; otherwise the country name is filled into the
        // formatted message.
        showOverlay(country == null
                ? getString(R.string.buysell_region_unsupported_generic)
                : getString(R.string.buysell_region_unsupported, country));
    }

    private void showOverlay(String text) {
        // Overlay and content are never shown together; clearing the flag keeps the menu action
        // off while the overlay is up.
        mContentShown = false;
        mOverlay.setText(text);
        mOverlay.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    @Override
    public void refreshAccounts(List<Data> accounts) {
        // The old selection is read before the list is cleared, because getSelectedAccount indexes
        // into mAccounts.
        Data selected = getSelectedAccount();
        mAccounts.clear();
        mAccounts.addAll(accounts);
        List<String> names = new ArrayList<>();
        // Stays 0 unless an account with the old selection's id is still present; for example, if
        // that id is now at index 2, index 2 stays selected.
        int selection = 0;
        for (int i = 0; i < accounts.size(); i++) {
            names.add(accounts.get(i).getName());
            if (selected != null && TextUtils.equals(selected.getId(), accounts.get(i).getId())) {
                selection = i;
            }
        }
        mAccountSpinner.setAdapter(spinnerAdapter(mAccountSpinner, names));
        // An empty list gets no setSelection call, since it has no position 0 to select.
        if (!names.isEmpty()) {
            mAccountSpinner.setSelection(selection);
        }
    }

    @Override
    public void onUserDataUpdated() {
        updateCurrencyLabels();
        clearQuote();
    }

    @Override
    public void initializePaymentMethodsDisplay() {
        clearPaymentMethodsDisplay();
    }

    @Override
    public void updatePaymentMethodsDisplay(
            List<com.dorvotro.v2.models.paymentMethods.Data> paymentMethods, int index) {
        mPaymentMethods.clear();
        List<String> names = new ArrayList<>();
        // A null list, as sent by clearPaymentMethodsDisplay, leaves both the backing list and the
        // spinner empty.
        if (paymentMethods != null) {
            mPaymentMethods.addAll(paymentMethods);
            for (com.dorvotro.v2.models.paymentMethods.Data paymentMethod : paymentMethods) {
                names.add(paymentMethod.getName());
            }
        }
        mPaymentMethodSpinner.setAdapter(spinnerAdapter(mPaymentMethodSpinner, names));
        // A negative index, such as the -1 from clearPaymentMethodsDisplay, skips setSelection and
        // leaves the spinner on its default.
        if (index >= 0) {
            mPaymentMethodSpinner.setSelection(index);
        }
    }

    public void showPaymentMethodPicker() {
        // Opens the spinner's drop-down as if the user had tapped it.
        mPaymentMethodSpinner.performClick();
    }

    @Override
    public void clearPaymentMethodsDisplay() {
        updatePaymentMethodsDisplay(null, -1);
    }

    private ArrayAdapter<String> spinnerAdapter(Spinner spinner, List<String> names) {
        // Uses the platform's stock spinner layouts; the adapter shows the given names as its
        // items.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void updateCurrencyLabels() {
        mNativeCurrencyLabel.setText(getNativeInputCurrency());
        CurrencySelectorLayout.Currency currency = getSelectedCurrency();
        // The bits label is used only for BTC when the user's unit setting equals the bits string,
        // ignoring case; every other case shows the selected currency's own text.
        boolean bits = currency == CurrencySelectorLayout.Currency.BTC
                && getString(R.string.bits).equalsIgnoreCase(mLoginManager.getBitcoinUnits());
        mCryptoCurrencyLabel.setText(bits ? getString(R.string.bits) : currency.toString());
    }
}
