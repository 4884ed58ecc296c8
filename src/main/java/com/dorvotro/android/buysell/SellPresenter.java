/*
 * Fills in the sell-specific steps of the shared buy/sell presenter: which payment methods and
 * accounts count, which payment method is the default, and the sell request behind both a quote
 * and the confirm button. A quote and a click send the same sell request with the same parameters,
 * and differ only in the callback the base class supplies. When a SellConfirmedEvent arrives on
 * the bus, the quote is committed through the client's commitSellBitcoin with the sell success
 * message.
 */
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
import com.dorvotro.android.utils.AccountUtils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.paymentMethods.Data;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


/**
 * Sell side of the buy/sell screen: quotes a sell from the selected account as the amount changes,
 * asks for confirmation of a fresh quote, and commits the quote once the user confirms it. Only
 * accounts holding a positive balance can be sold from.
 */
@ActivityScope
public class SellPresenter extends AbstractBuySellPresenter {
    private final SellScreen mSellScreen;

    @Inject
    SellPresenter(LoginManager loginManager,
                  AbstractBuySellScreen screen,
                  SellRouter router,
                  SellScreen sellScreen,
                  Application application,
                  PINManager pinManager,
                  Bus bus,
                  QuickstartManager quickstartManager) {
        // The get-payment-methods task wrapper is created here rather than injected; all the other
        // arguments go to the base class as given.
        super(loginManager, screen, router, application,
                new GetPaymentMethodsTask.GetPaymentMethodsTaskWrapper(), pinManager, bus,
                quickstartManager);
        mSellScreen = sellScreen;
    }

    @Override
    List<Data> filterPaymentMethods(List<Data> paymentMethods) {
        // A null list stays null rather than becoming empty. An empty list gives an empty list,
        // and only methods that allow sell are kept, in their original order.
        if (paymentMethods == null) {
            return null;
        }
        List<Data> filtered = new ArrayList<>();
        for (Data paymentMethod : paymentMethods) {
            if (paymentMethod.getAllowSell()) {
                filtered.add(paymentMethod);
            }
        }
        return filtered;
    }

    @Override
    String getDefaultPaymentMethodId() {
        // Returns the id of the first method flagged primary for sell; returns null when the list
        // is null or no method is flagged.
        if (mPaymentMethods != null) {
            for (Data paymentMethod : mPaymentMethods) {
                if (paymentMethod.getPrimarySell()) {
                    return paymentMethod.getId();
                }
            }
        }
        return null;
    }

    @Override
    PINManager.AccessType getPinAccessType() {
        return PINManager.AccessType.SELL;
    }

    @Override
    void performQuote(String accountId) {
        // The account id comes from the caller, and the quote callback handles the response.
        mLoginManager.getClient().sellBitcoin(accountId, getBuySellParams(false),
                quoteCallback());
    }

    @Override
    protected boolean shouldShowAccount(com.dorvotro.v2.models.account.Data account) {
        // A zero or negative balance hides the account, so only accounts with something to sell
        // are offered.
        return AccountUtils.getAccountBalanceMoney(account).isPositive();
    }

    @Override
    void onBuySellClick() {
        // Reads the account from the screen's current selection, and keeps it for
        // confirmationCallback, which then handles the response in place of quoteCallback.
        final String accountId = mScreen.getSelectedAccount().getId();
        mLoginManager.getClient().sellBitcoin(accountId, getBuySellParams(false),
                confirmationCallback(accountId));
    }

    @Override
    protected String getType() {
        return "sell";
    }

    @Override
    protected List<QuickstartItem> filterQuickstartItems(List<QuickstartItem> quickstartItemsFiltered) {
        // Every quickstart item is kept for sell.
        return quickstartItemsFiltered;
    }

    /**
     * Commits the quote the user confirmed in the sell confirmation dialog.
     */
    @Subscribe public void onSellConfirmed(SellConfirmationDialogPresenter.SellConfirmedEvent event) {
        // The bound method reference calls getClient() at once, when the event arrives, so a null
        // client throws here rather than inside commitConfirmed.
        commitConfirmed(event.getTransfer(), mLoginManager.getClient()::commitSellBitcoin,
                R.string.buysell_success_sell);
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
