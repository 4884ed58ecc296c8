package com.dorvotro.android.buysell;

import android.app.Application;

import com.dorvotro.android.ActivityScope;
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
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.paymentMethods.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;


/**
 * Buy side of the buy/sell screen: quotes a buy on the selected account as the amount changes,
 * asks for confirmation of a fresh quote, and commits the quote once the user confirms it.
 */
@ActivityScope
public class BuyPresenter extends AbstractBuySellPresenter {
    private final BuyScreen mBuyScreen;
    /**
     * Kept with its concrete type because routeAddPaymentMethod exists only on BuyRouter. The base
     * class receives the same object.
     */
    private final BuyRouter mBuyRouter;
    // How many times the buy-failed dialog has been shown; it words itself by that count.
    private int mBuyFailedCount;

    @Inject
    BuyPresenter(LoginManager loginManager,
                 AbstractBuySellScreen screen,
                 BuyScreen buyScreen,
                 BuyRouter router,
                 Application application,
                 PINManager pinManager,
                 Bus bus,
                 QuickstartManager quickstartManager) {
        // The payment-methods task wrapper is created here rather than injected.
        super(loginManager, screen, router, application,
                new GetPaymentMethodsTask.GetPaymentMethodsTaskWrapper(), pinManager, bus,
                quickstartManager);
        mBuyScreen = buyScreen;
        mBuyRouter = router;
    }

    @Override
    void onCommitError(Transfer transfer, Response<Transfer> response, Retrofit retrofit) {
        // With no other payment method to change to, the user is offered to add one.
        boolean showAddPaymentMethod = mPaymentMethods == null || mPaymentMethods.size() < 2;
        // The count is read before it is raised, so successive failures pass 0, 1, 2. With one
        // buy-allowed method (size 1) the add option is shown. With two or more it is not.
        mBuyScreen.showBuyCompleteFailed(transfer.getData(), mBuyFailedCount++, showAddPaymentMethod);
    }

    /** The buy-failed dialog's "try again": the same amount is quoted and confirmed again. */
    void onTryAgainClicked() {
        // Starts again from the PIN-check entry point, not from onBuySellClick directly.
        onBuySellClickCheckPin();
    }

    void onChangePaymentMethodClicked() {
        mBuyScreen.showPaymentMethodPicker();
    }

    void onAddPaymentMethodClicked() {
        // mScreen is the base class's screen, which is the same fragment as mBuyScreen.
        mBuyRouter.routeAddPaymentMethod(mScreen.getActivity(), mLoginManager);
    }

    @Override
    List<Data> filterPaymentMethods(List<Data> paymentMethods) {
        // A null list stays null. Otherwise the result is a new list, possibly empty, that keeps
        // the input order and holds only methods that allow buying.
        if (paymentMethods == null) {
            return null;
        }
        List<Data> filtered = new ArrayList<>();
        for (Data paymentMethod : paymentMethods) {
            if (paymentMethod.getAllowBuy()) {
                filtered.add(paymentMethod);
            }
        }
        return filtered;
    }

    @Override
    String getDefaultPaymentMethodId() {
        // The first method marked primary for buy wins. The result is null when the list is
        // missing or empty, or when no method is primary.
        if (mPaymentMethods != null) {
            for (Data paymentMethod : mPaymentMethods) {
                if (paymentMethod.getPrimaryBuy()) {
                    return paymentMethod.getId();
                }
            }
        }
        return null;
    }

    @Override
    PINManager.AccessType getPinAccessType() {
        return PINManager.AccessType.BUY;
    }

    @Override
    void performQuote(String accountId) {
        // This is the same request as in onBuySellClick. Only the callback differs: this one
        // quotes, that one asks for confirmation.
        mLoginManager.getClient().buyBitcoin(accountId, getBuySellParams(false),
                quoteCallback());
    }

    @Override
    protected boolean shouldShowAccount(com.dorvotro.v2.models.account.Data account) {
        // Every account is offered for buying. The sell side, by contrast, hides accounts without
        // a positive balance.
        return true;
    }

    @Override
    void onBuySellClick() {
        // The id is captured before the request, so the confirmation callback gets the account the
        // quote was made for.
        final String accountId = mScreen.getSelectedAccount().getId();
        mLoginManager.getClient().buyBitcoin(accountId, getBuySellParams(false),
                confirmationCallback(accountId));
    }

    @Override
    protected String getType() {
        return "buy";
    }

    @Override
    protected List<QuickstartItem> filterQuickstartItems(List<QuickstartItem> quickstartItemsFiltered) {
        // Quickstart items pass through unchanged.
        return quickstartItemsFiltered;
    }

    /**
     * Commits the quote the user confirmed in the buy confirmation dialog.
     */
    @Subscribe public void onBuyConfirmed(BuyConfirmationDialogPresenter.BuyConfirmedEvent event) {
        // The confirmed quote is committed through the buy commit call, and the buy success
        // message is shown.
        commitConfirmed(event.getTransfer(), mLoginManager.getClient()::commitBuyBitcoin,
                R.string.buysell_success_buy);
    }

    // Otto only finds the subscribers a registered class declares itself, so the base class's
    // subscribers are declared again here.
    @Override @Subscribe public void accountsUpdated(AccountsUpdatedEvent event) {
        super.accountsUpdated(event);
    }

    @Override @Subscribe public void userDataUpdated(UserDataUpdatedEvent event) {
        super.userDataUpdated(event);
    }

    @Override @Subscribe public void onPhoneNumbersUpdated(PhoneNumbersUpdatedEvent event) {
        super.onPhoneNumbersUpdated(event);
    }

    @Override @Subscribe public void onBanksUpdated(BankAccountsUpdatedEvent event) {
        super.onBanksUpdated(event);
    }

    @Override @Subscribe public void onBuySellMade(BuySellMadeEvent event) {
        super.onBuySellMade(event);
    }
}
