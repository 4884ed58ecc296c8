package com.dorvotro.android.buysell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.android.R;
import com.dorvotro.android.event.AccountsUpdatedEvent;
import com.dorvotro.android.event.BankAccountsUpdatedEvent;
import com.dorvotro.android.event.BuySellMadeEvent;
import com.dorvotro.android.event.PhoneNumbersUpdatedEvent;
import com.dorvotro.android.event.UserDataUpdatedEvent;
import com.dorvotro.android.paymentmethods.GetPaymentMethodsTask;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.quickstart.QuickstartItem;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.android.utils.AccountUtils;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.paymentMethods.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base presenter class for both Buy/Sell Fragments
 */
/* package */ abstract class AbstractBuySellPresenter {
    // Forward routing constants
    static final int REQUEST_PIN = 10001;
    /**
     * The list of payment methods for use with Buy/Sell functionality.
     */
    List<com.dorvotro.v2.models.paymentMethods.Data> mPaymentMethods;
    /**
     * The screen, router and bus are fixed at construction. A presenter must never outlive the
     * fragment that backs its screen.
     */
    final Context mContext;
    final AbstractBuySellScreen mScreen;
    final Bus mBus;
    protected final LoginManager mLoginManager;
    private final PINManager mPinManager;
    private final GetPaymentMethodsTask.GetPaymentMethodsTaskWrapper mGetPaymentMethodsTaskWrapper;
    private final BuySellRouter mRouter;

    // Async tasks
    private GetPaymentMethodsTask mGetPaymentMethodsTask;
    private QuickstartManager mQuickstartManager;

    AbstractBuySellPresenter(
            LoginManager loginManager,
            AbstractBuySellScreen screen,
            BuySellRouter router,
            Context context,
            GetPaymentMethodsTask.GetPaymentMethodsTaskWrapper getPaymentMethodsTaskWrapper,
            PINManager pinManager,
            Bus bus,
            QuickstartManager quickstartManager) {
        mLoginManager = loginManager;
        mScreen = screen;
        mRouter = router;
        mContext = context;
        mGetPaymentMethodsTaskWrapper = getPaymentMethodsTaskWrapper;
        mPinManager = pinManager;
        mBus = bus;
        mQuickstartManager = quickstartManager;
    }

    /**
     * Called by the fragment's onCreate() method.
     */
    void onCreate() {
        // Registers with the Otto bus so that the @Subscribe methods below receive events. It must
        // be paired with the unregister call in onDestroy, or the bus keeps this presenter alive.
        mBus.register(this);
    }

    /**
     * Called by the fragment's onActivityCreated() method.
     */
    void onActivityCreated() {
        mScreen.setCurrencySelectorVisible(AccountUtils.hasEthAccount(mContext));
        mScreen.refreshAccounts(getFilteredAccounts());
        mScreen.initializePaymentMethodsDisplay();
        // mPaymentMethods may still be null here, before the payment-methods task has finished.
        // The index is then -1.
        mScreen.updatePaymentMethodsDisplay(mPaymentMethods, getDefaultPaymentMethodIndex());
    }

    /**
     * Called when the fragment is switched to.
     */
    void onSwitchedTo() {
        // Screen calls made while the fragment is detached would touch views that don't exist, so
        // nothing is done then.
        if (mScreen.isAdded()) {
            mScreen.clearQuote();
            mScreen.refreshAccounts(getFilteredAccounts());
            checkAccountSetupStatus();
        }
    }

    /**
     * Called by the fragment's onDestroy() method.
     */
    void onDestroy() {
        mBus.unregister(this);
    }

    /**
     * Called by the fragment's onResume() method.
     */
    void onResume() {
        if (mScreen.isAdded()) {
            mScreen.setSelectedCurrency(Utils.lastSelectedCurrencyType(mContext));
            // The task is created once and reused, so every later resume reloads through the same
            // listener.
            if (mGetPaymentMethodsTask != null) {
                mGetPaymentMethodsTask.getPaymentMethods();
            }
            else {
                mGetPaymentMethodsTask = mGetPaymentMethodsTaskWrapper.get(
                        mContext,
                        createGetPaymentMethodsListener());
                mGetPaymentMethodsTask.getPaymentMethods();
            }
        }
    }

    /**
     * Called when the main buy/sell button is clicked.
     */
    void onBuySellClickCheckPin() {
        // A protected PIN type sends the user to the PIN prompt first. The buy or sell then
        // resumes in onActivityResult when the request code is REQUEST_PIN and the result is
        // RESULT_OK.
        boolean isProtected = mPinManager.isProtected(mContext, getPinAccessType());
        if (isProtected) {
            mRouter.routePINPrompt(mScreen.getActivity());
        }
        else {
            initiateBuySell();
        }
    }

    /**
     * This method is called to return the result of a forward routing from this Presenter.
     *
     * @param requestCode The request code passed into the outbound routing
     * @param resultCode The result code indicating the status of the outbound routing
     * @param data The data Intent, if applicable
     *
     * @return true if the result was handled by this Presenter, false if not
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;

        // A cancelled PIN prompt returns false, the same as an unrelated request, so the caller
        // can't tell the two apart.
        if (requestCode == REQUEST_PIN) {
            if (resultCode == Activity.RESULT_OK) {
                initiateBuySell();
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Called when the input text fields gain or lose focus.
     *
     * @param hasFocus true if the fields gained focus, false otherwise.
     */
    void onInputFocusChange(boolean hasFocus) {
        if (hasFocus) {
            // Focusing either field clears both amounts, so a stale converted value never sits
            // next to new input.
            mScreen.setCryptoCurrencyAmount("");
            mScreen.setNativeInputAmount("");
        }
    }

    /**
     * Performs a quote if the top-level parameters (amount and payment method) are selected.
     * Otherwise, clears the Quote.
     */
    void performQuoteOrClear() {
        if (!isValidQuantityEntered()) {
            // An answer still to come is to a quote no longer asked for.
            mLatestQuote++;
            mScreen.clearQuote();
        }
        else if (mScreen.getSelectedPaymentMethod() != null) {
            // With no payment method or account, nothing happens here and the old quote stays on
            // screen.
            if (mScreen.getSelectedAccount() != null && mScreen.getSelectedAccount().getId()
                    != null) {
                // Full quote parameters present
                performQuote(mScreen.getSelectedAccount().getId());
            }
        }
    }

    /**
     * Calls the QuickstartManager to pre-populate the list of {@link QuickstartItem}s, then
     * checks to see if there are any we should present to the user. If so, updates the overlay with
     * this information. If not, displays the main Buy/Sell layout.
     */
    private void checkAccountSetupStatus() {
        mQuickstartManager.updateQuickstartItems(getType(), new Runnable() {
            @Override public void run() {
                // The callback may arrive after the fragment is detached, so the overlay is only
                // updated while it is added.
                if (mScreen.isAdded()) {
                    updateOverlay();
                }
            }
        });
    }

    /**
     * Returns true if a positive amount is entered in the focused input field.
     */
    private boolean isValidQuantityEntered() {
        // Any parse failure is swallowed: an unknown currency code, or a non-numeric or
        // over-scaled amount. Quantity then stays null and the method returns false.
        BigMoney quantity = null;
        try {
            if (mScreen.isNativeInputFocused()) {
                String amountString = mScreen.getNativeInputAmount();
                if (TextUtils.isEmpty(amountString)) return false;

                String currencyString = mScreen.getNativeInputCurrency();
                quantity = BigMoney.of(
                        CurrencyUnit.getInstance(currencyString),
                        new BigDecimal(amountString).stripTrailingZeros());
            }
            else if (mScreen.isCryptoCurrencyFocused()) {
                String amountString = mScreen.getCryptoCurrencyAmount();
                if (TextUtils.isEmpty(amountString)) return false;

                // If bits are on, Bitcoin amount always appears in crypto
                CurrencySelectorLayout.Currency currency = mScreen.getSelectedCurrency();
                quantity = BigMoney.of(CurrencyUnit.getInstance(mContext.getString(currency.getCurrencyResId())),
                        new BigDecimal(amountString).stripTrailingZeros());
                // When the user's unit is bits, the entered value is divided by
                // MoneyUtils.BTC_BITS into BTC. For example, if BTC_BITS is 1,000,000, then 1,500
                // bits becomes 0.0015 BTC.
                if (currency == CurrencySelectorLayout.Currency.BTC && mContext.getString(R.string.bits).equalsIgnoreCase(
                        mLoginManager.getBitcoinUnits())) {
                    quantity = quantity.withCurrencyScale().dividedBy(MoneyUtils.BTC_BITS, RoundingMode.HALF_EVEN);
                }
            }
        }
        catch (Exception ignored) {}

        // Zero and negative amounts count as invalid, and so does a state where neither field is
        // focused.
        return quantity != null && quantity.getAmount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Returns the list of parameters for a Buy/Sell post.
     *
     * @param commit Whether or not the buy or sell is committed to. A value of "true" makes the
     * transaction executed, "false" keeps it as a quote.
     *
     * @return A Map containing the parameter values.
     */
    HashMap<String, Object> getBuySellParams(Boolean commit) {
        HashMap<String, Object> params = new HashMap<>();
        String amount;
        String currency;
        // If bits are on, Bitcoin amount always appears in crypto
        if (mScreen.isNativeInputFocused()) {
            // An empty field is sent as "0" rather than left out of the params.
            amount = mScreen.getNativeInputAmount();
            // Clean up amount values
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }

            currency = mScreen.getNativeInputCurrency();
        }
        else {
            amount = mScreen.getCryptoCurrencyAmount();
            // Clean up amount values
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }

            CurrencySelectorLayout.Currency currencyValue = mScreen.getSelectedCurrency();
            currency = mContext.getString(currencyValue.getCurrencyResId());
            // Converts bits to BTC as isValidQuantityEntered does, and sends the result in plain
            // form without exponent notation. new BigDecimal throws here if the amount isn't
            // numeric.
            if (currencyValue == CurrencySelectorLayout.Currency.BTC && mContext.getString(R.string.bits).equalsIgnoreCase(
                    mLoginManager.getBitcoinUnits())) {
                BigMoney money = BigMoney.of(CurrencyUnit.getInstance(mContext.getString(R.string.btc)),
                        new BigDecimal(amount).stripTrailingZeros());
                amount = money.withCurrencyScale().dividedBy(MoneyUtils.BTC_BITS, RoundingMode.HALF_EVEN).getAmount()
                        .toPlainString();
            }
        }
        params.put("amount", amount);
        params.put("currency", currency);

        // Default API parameters
        params.put("commit", commit);

        // This throws a NullPointerException if no payment method is selected, so callers must
        // check that first.
        params.put("payment_method", mScreen.getSelectedPaymentMethod().getId());

        return params;
    }

    /**
     * Returns true if the user has an ETH account and there are no cached quickstart items.
     */
    boolean hasEthAccountAndNoQuickstartItems() {
        List<QuickstartItem> quickstartItems = mQuickstartManager.getCachedQuickstartItems(true);
        return AccountUtils.hasEthAccount(mContext) && quickstartItems.isEmpty();
    }

    /**
     * Called when updating the content of Buy or Sell. Filters the quickstart items then updates
     * the overlay view and optionsMenu as appropriate.
     */
    void updateOverlay() {
        List<QuickstartItem> quickstartItems = filterQuickstartItems(
                mQuickstartManager.getCachedQuickstartItems(true));
        // An unsupported region takes priority over every other quickstart item. An empty country
        // code passes a null country to the screen.
        if (quickstartItems.contains(QuickstartItem.REGION_UNSUPPORTED)) {
            String country = null;
            if (!TextUtils.isEmpty(mLoginManager.getActiveUserCountryCode())) {
                Locale loc = new Locale("", mLoginManager.getActiveUserCountryCode());
                country = loc.getDisplayCountry();
            }

            mScreen.showRegionUnsupported(country);
        }
        else if (!quickstartItems.isEmpty()) {
            mScreen.showQuickstartItems(quickstartItems);
        }
        else {
            // User has completed all Quickstart items, so show the main Buy/Sell layout
            mScreen.showBuySellContent();
        }

        mScreen.invalidateOptionsMenu();
    }

    /**
     * Begins the process of initiating the Buy/Sell transaction
     */
    private void initiateBuySell() {
        // The checks run in this order, and only the first failure is shown to the user.
        if (mScreen.isAdded()) {
            // Check, in order...
            // * There must be a payment method
            // * There must be a valid quantity
            // * There must be an account selected
            // * There must be an account ID
            if (mPaymentMethods == null || mPaymentMethods.isEmpty()) {
                // The user does not have any payment methods, provide help information
                mScreen.showAddPaymentMethodHelp();
            }
            else if (!isValidQuantityEntered()) {
                mScreen.showAmountEmpty();
            }
            else if (mScreen.getSelectedAccount() == null ||
                    mScreen.getSelectedAccount().getId() == null) {
                // The user did not select an account to use
                mScreen.showAccountUnavailableError();
            }
            else {
                onBuySellClick();
            }
        }
    }

    /**
     * Utility method.
     * Returns the accounts in the selected currency that should be shown for the Buy or Sell
     * methods.
     */
    private List<com.dorvotro.v2.models.account.Data> getFilteredAccounts() {
        CurrencySelectorLayout.Currency currency = mScreen.getSelectedCurrency();
        List<com.dorvotro.v2.models.account.Data> accounts = mLoginManager.getAccounts();
        List<com.dorvotro.v2.models.account.Data> filteredAccounts = new LinkedList<>();
        CurrencySelectorLayout.Currency accountCurrency;
        // Only accounts whose currency matches the selected currency, and that pass the subclass's
        // shouldShowAccount check, are kept.
        for (com.dorvotro.v2.models.account.Data account : accounts) {
            accountCurrency = CurrencySelectorLayout.Currency.fromString(account.getCurrency());
            if (shouldShowAccount(account) && accountCurrency == currency) {
                filteredAccounts.add(account);
            }
        }
        return filteredAccounts;
    }

    void onCurrencySelected() {
        mScreen.showSelectedCurrency(getFilteredAccounts());
    }

    /**
     * Update the amounts and fees from a successful Quote REST API call.
     *
     * @param transfer The transfer to display in the "quick quote" text view
     */
    void showTransferAmount(Transfer transfer) {
        String bitcoinUnits = mLoginManager.getBitcoinUnits();
        if (transfer == null) {
            mScreen.clearQuote();
        }
        else {
            String totalAmountString = MoneyUtils.formatCurrencyAmount(
                    transfer.getData().getTotal().getAmount(),
                    transfer.getData().getTotal().getCurrency(),
                    bitcoinUnits);

            // Make a Money object to take advantage of logic.
            // Make sure "fee" orientation is positive for upper layers
            Money totalFee = MoneyUtils.moneyFromValue(transfer.getData().getFee().getCurrency(),
                    transfer.getData().getFee().getAmount());
            // The fee is flipped to make it positive. A fee of exactly zero is also multiplied by
            // -1, which leaves it at zero.
            if (totalFee.toBigMoney().getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                totalFee = totalFee.multipliedBy(-1);
            }

            if (mScreen.isNativeInputFocused()) {
                // Native currency is focused, use API amount to overwrite the crypto value
                Money money = MoneyUtils.moneyFromValue(transfer.getData().getAmount().getCurrency(),
                        transfer.getData().getAmount().getAmount());
                String btcAmount = MoneyUtils.formatMoney(money, bitcoinUnits,
                        EnumSet.of(MoneyUtils.Options.EXCLUDE_CURRENCY_SYMBOL,
                                MoneyUtils.Options.ROUND_8_DIGITS));
                mScreen.setCryptoCurrencyAmount(btcAmount);
            }
            else {
                // Crypto amount was focused, use API subtotal to overwrite the Native
                // value
                mScreen.setNativeInputAmount(
                        transfer.getData().getSubtotal().getAmount());
            }

            // Whether this is an instant transfer or not
            boolean isInstant = transfer.getData().getInstant();

            // The rate in the title is worked out before the quote itself is shown.
            updateTitleWithTransfer(transfer);

            mScreen.showQuote(totalAmountString, isInstant, totalFee);
        }
    }

    /**
     * Appends the rate to the current currency title text view, based on the fiat and BTC values.
     */
    private void updateTitleWithTransfer(Transfer transfer) {
        if (mScreen.isAdded()) {
            // After refreshTitle, execution carries on and reads transfer.getData(). The only
            // caller, showTransferAmount, passes a non-null transfer.
            if (transfer == null) {
                mScreen.refreshTitle();
            }

            BigDecimal divisor = MoneyUtils.moneyFromValue(transfer.getData().getAmount().getCurrency(),
                    transfer.getData().getAmount().getAmount()).getAmount();
            // The rate is subtotal divided by amount, rounded up. For example, 100.00 over 0.5
            // gives 200.00 per unit. Dividing by zero or a negative amount is skipped.
            if (divisor.compareTo(BigDecimal.ZERO) > 0) {
                Money subtotal = MoneyUtils.moneyFromValue(transfer.getData().getSubtotal().getCurrency(),
                        transfer.getData().getSubtotal().getAmount());
                final Money price = subtotal.dividedBy(divisor, RoundingMode.CEILING);
                mScreen.updateTitleWithAmount(price);
            }
        }
    }

    /**
     * Displays the Buy/Sell dialog confirmation fragment
     *
     * @param transfer The transfer to use for the quick quote
     */
    boolean showTransferConfirmationDialog(Transfer transfer) {
        // Don't try to display the fragment if it's not in the foreground.
        if (!mScreen.isForeground()) {
            return false;
        }

        mRouter.routeTransferConfirmation(transfer,
                mScreen.getSelectedAccount(),
                mScreen.getSelectedPaymentMethod());

        return true;
    }

    /**
     * Returns the index to use for the controls to pre-select a given payment method.
     * Used by Buy/Sell
     *
     * @return The index of the payment method
     */
    private int getDefaultPaymentMethodIndex() {
        if (mPaymentMethods != null && !mPaymentMethods.isEmpty()) {
            for (int i = 0; i < mPaymentMethods.size(); i++) {
                // Returns the first match. TextUtils.equals treats two nulls as equal, so a null
                // default ID matches a payment method that has a null ID.
                if (TextUtils.equals(mPaymentMethods.get(i).getId(), getDefaultPaymentMethodId())) {
                    return i;
                }
            }

            // There was no default payment method found in the mPaymentMethods
            return -1;
        }
        else {
            return -1;
        }
    }

    //
    // Events
    //
    @Subscribe public void accountsUpdated(AccountsUpdatedEvent event) {
        mScreen.refreshAccounts(getFilteredAccounts());
    }

    @Subscribe public void userDataUpdated(UserDataUpdatedEvent event) {
        mScreen.onUserDataUpdated();
        // The user's country is known now, so the region is checked again.
        checkAccountSetupStatus();
    }

    @Subscribe public void onPhoneNumbersUpdated(PhoneNumbersUpdatedEvent event) {
        checkAccountSetupStatus();
        Utils.processPhoneNumbersUpdatedEvent(event, mContext);
    }

    @Subscribe public void onBanksUpdated(BankAccountsUpdatedEvent event) {
        checkAccountSetupStatus();
    }

    /**
     * Creates a GetPaymentMethodsListener that stores the filtered payment methods and
     * refreshes the payment methods display.
     */
    GetPaymentMethodsTask.GetPaymentMethodsListener createGetPaymentMethodsListener() {
        return new GetPaymentMethodsTask.GetPaymentMethodsListener() {
            // The display is cleared before every fetch. Errors and failures do nothing here, and
            // onFinally then stores and shows whatever list is passed in.
            @Override public void onPreExecute() {
                mScreen.clearPaymentMethodsDisplay();
            }

            @Override public void onErrorResponse() { /* No-op */ }

            @Override public void onFailure(Throwable t) { /* No-op */ }

            @Override public void onFinally(
                    final List<com.dorvotro.v2.models.paymentMethods.Data> paymentMethods) {
                mPaymentMethods = filterPaymentMethods(paymentMethods);
                mScreen.updatePaymentMethodsDisplay(mPaymentMethods,
                        getDefaultPaymentMethodIndex());
            }
        };
    }

    /**
     * The subclass decides which payment methods apply to Buy or to Sell. The result becomes
     * mPaymentMethods, which initiateBuySell checks for null or empty.
     */
    abstract List<com.dorvotro.v2.models.paymentMethods.Data> filterPaymentMethods(
            List<com.dorvotro.v2.models.paymentMethods.Data> paymentMethods);

    /**
     * Must be implemented by subclasses to retrieve the user's default payment method ID.
     * Used by Buy/Sell
     *
     * @return The default payment method ID
     */
    abstract String getDefaultPaymentMethodId();

    /**
     * Returns the PIN type referred to a fragment.
     */
    abstract PINManager.AccessType getPinAccessType();

    /**
     * Defines the logic used to perform the specific quote subclasses.
     */
    abstract void performQuote(String accountId);

    /**
     * Defines additional logic for filtering accounts, based on transaction type
     *
     * @return true if the account should be shown, false otherwise
     */
    protected abstract boolean shouldShowAccount(com.dorvotro.v2.models.account.Data account);

    /**
     * Defines the logic to initiate a buy or sell.
     */
    abstract void onBuySellClick();

    /**
     * Returns the transaction type used when updating quickstart items
     */
    protected abstract String getType();

    /**
     * Returns the quickstart items to present, determined by whether this is a Buy or Sell
     */
    protected abstract List<QuickstartItem> filterQuickstartItems(
            List<QuickstartItem> quickstartItemsFiltered);

    // The quote shown for confirmation and the account it was made on; only that quote is
    // committed.
    private String mConfirmingTransferId;
    private String mConfirmingAccountId;

    // The number of the latest quote asked for, or cleared; only its answer is shown.
    private int mLatestQuote;

    /**
     * Shows the amount of a quote, or clears it on an error answer; the answer to a quote asked
     * for before the latest one is dropped.
     */
    CallbackWithRetrofit<Transfer> quoteCallback() {
        final int quote = ++mLatestQuote;
        return new CallbackWithRetrofit<Transfer>() {
            @Override
            public void onResponse(Call<Transfer> call, Response<Transfer> response, Retrofit retrofit) {
                if (!mScreen.isAdded() || quote != mLatestQuote) {
                    return;
                }
                showTransferAmount(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<Transfer> call, Throwable t) {
                if (mScreen.isAdded() && quote == mLatestQuote) {
                    mScreen.showRetrofitFailureShort(t);
                }
            }
        };
    }

    /** Asks the user to confirm a fresh quote made on accountId, and remembers that quote. */
    CallbackWithRetrofit<Transfer> confirmationCallback(final String accountId) {
        return new CallbackWithRetrofit<Transfer>() {
            @Override
            public void onResponse(Call<Transfer> call, Response<Transfer> response, Retrofit retrofit) {
                if (!mScreen.isAdded()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    mScreen.showRetrofitError(response, retrofit);
                } else if (showTransferConfirmationDialog(response.body())) {
                    mConfirmingTransferId = response.body().getData().getId();
                    mConfirmingAccountId = accountId;
                }
            }

            @Override
            public void onFailure(Call<Transfer> call, Throwable t) {
                if (mScreen.isAdded()) {
                    mScreen.showRetrofitFailure(t);
                }
            }
        };
    }

    /** Tells the user that the commit of the confirmed transfer was refused. */
    void onCommitError(Transfer transfer, Response<Transfer> response, Retrofit retrofit) {
        mScreen.showRetrofitError(response, retrofit);
    }

    /** A buy or sell moved the balances: the accounts are synced again. */
    @Subscribe public void onBuySellMade(BuySellMadeEvent event) {
        new SyncAccountsTask(mContext, new SyncAccountsTask.SyncAccountsListener() {
            @Override public void onPreExecute() { }

            @Override public void onException() { }

            @Override public void onFinally() { }
        }).syncAccounts();
    }

    /** Commits a quote on its account, answering to the callback. */
    interface CommitCall {
        void commit(String accountId, String transferId, CallbackWithRetrofit<Transfer> callback);
    }

    /**
     * Commits the confirmed quote if it is the one shown for confirmation; on success shows
     * successMessage with the amount, clears the quote and posts BuySellMadeEvent.
     */
    void commitConfirmed(final Transfer transfer, CommitCall commitCall, final int successMessage) {
        if (mConfirmingTransferId == null || !mConfirmingTransferId.equals(transfer.getData().getId())) {
            return;
        }
        mConfirmingTransferId = null;
        commitCall.commit(mConfirmingAccountId, transfer.getData().getId(),
                new CallbackWithRetrofit<Transfer>() {
                    @Override
                    public void onResponse(Call<Transfer> call, Response<Transfer> response, Retrofit retrofit) {
                        if (!response.isSuccessful()) {
                            if (mScreen.isAdded()) {
                                onCommitError(transfer, response, retrofit);
                            }
                            return;
                        }
                        Utils.showMessage(mContext, String.format(mContext.getString(successMessage),
                                transfer.getData().getAmount().getAmount(),
                                transfer.getData().getAmount().getCurrency()), Toast.LENGTH_SHORT);
                        if (mScreen.isAdded()) {
                            mScreen.clearQuote();
                        }
                        mBus.post(new BuySellMadeEvent());
                    }

                    @Override
                    public void onFailure(Call<Transfer> call, Throwable t) {
                        if (mScreen.isAdded()) {
                            mScreen.showRetrofitFailure(t);
                        }
                    }
                });
    }
}
