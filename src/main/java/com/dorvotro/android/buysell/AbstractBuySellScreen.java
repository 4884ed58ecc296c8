package com.dorvotro.android.buysell;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

import com.dorvotro.android.quickstart.QuickstartItem;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;

import java.util.List;

import org.joda.money.Money;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base screen class for both Buy/Sell Fragments
 */
public interface AbstractBuySellScreen {
    /**
     * Returns the state of visibility when Fragment is added to the view
     */
    boolean isVisible();

    /**
     * Returns the state of the Fragment for checking prior to dialog display
     */
    boolean isForeground();

    /**
     * Shows an error string that indicates there was an error that occurred and could not
     * be categorized, so to try again.
     */
    void showErrorOccurredTryAgain();

    /**
     * Shows an error string that indicates that the amount was empty.
     */
    void showAmountEmpty();

    /**
     * Shows an error that indicates that there was a problem retrieving an account.
     */
    void showAccountUnavailableError();

    // Miscellaneous methods
    Activity getActivity();

    /**
     * The presenter checks this before nearly every UI update, because lifecycle and async
     * callbacks can arrive while the fragment is detached.
     */
    boolean isAdded();

    void showDialogFragment(DialogFragment dialog);

    // General views
    void invalidateOptionsMenu();

    void refreshTitle();

    void updateTitleWithAmount(Money amount);

    // Input views
    void clearQuote();

    /**
     * This must return a currency code that CurrencyUnit.getInstance accepts, or the entered
     * quantity is treated as invalid.
     */
    String getNativeInputCurrency();

    String getNativeInputAmount();

    String getCryptoCurrencyAmount();

    /**
     * The returned value is compared by identity with account currencies and with Currency.BTC,
     * and its resource ID is used as a currency code.
     */
    CurrencySelectorLayout.Currency getSelectedCurrency();

    /**
     * At most one of the two input fields is expected to report focus. The presenter checks the
     * native field first.
     */
    boolean isNativeInputFocused();

    boolean isCryptoCurrencyFocused();

    void setCryptoCurrencyAmount(String amount);

    void setNativeInputAmount(String amount);

    void showQuote(String totalAmount, boolean isInstant, Money fees);

    void setCurrencySelectorVisible(boolean hasEthAccount);

    void setSelectedCurrency(CurrencySelectorLayout.Currency type);

    void showSelectedCurrency(List<Data> accounts);

    Data getSelectedAccount();

    /**
     * This may return null when nothing is selected. Callers must check before building params.
     */
    com.dorvotro.v2.models.paymentMethods.Data getSelectedPaymentMethod();

    void showAddPaymentMethodHelp();

    // Retrofit callback error displays
    void showRetrofitFailure(Throwable t);

    void showRetrofitFailureShort(Throwable t);

    void showRetrofitError(Response<Transfer> response, Retrofit retrofit);

    void showGenericError();

    // Error states at initialization
    void showQuickstartItems(List<QuickstartItem> quickstartItems);

    void showBuySellContent();

    void showRegionUnsupported(String country);

    // Events
    void refreshAccounts(List<com.dorvotro.v2.models.account.Data> accounts);

    void onUserDataUpdated();

    // Payment methods
    void initializePaymentMethodsDisplay();

    /**
     * An index of -1 means no default payment method was found, including when the list is null or
     * empty.
     */
    void updatePaymentMethodsDisplay(
            List<com.dorvotro.v2.models.paymentMethods.Data> paymentMethods,
            int index);

    void clearPaymentMethodsDisplay();
}
