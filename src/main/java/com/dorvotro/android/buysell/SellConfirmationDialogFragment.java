/*
 * Confirmation dialog for a sell. It fills the shared buy/sell confirmation layout with
 * sell-specific titles, images and texts. The texts are built from the inherited transfer, account
 * and payment method fields, with amounts formatted in the user's bitcoin units. During onCreate
 * it injects its presenter and LoginManager through a Dagger subcomponent, so LoginManager must
 * not be used before then. Pressing confirm only logs an analytics event here; the presenter
 * carries the confirmed transfer onward.
 */
package com.dorvotro.android.buysell;

import android.os.Bundle;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.MixpanelTracking;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class SellConfirmationDialogFragment extends BuySellConfirmationDialogFragment {
    @Inject LoginManager mLoginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first. Injection then builds a subcomponent whose module
        // wraps this fragment as the dialog screen, and sets mPresenter and mLoginManager.
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getContext().getApplicationContext()).applicationComponent()
                .sellConfirmationDialogFragmentSubcomponent(new SellConfirmationDialogPresenterModule(this))
                .inject(this);
    }

    @Override
    public String getDialogTitle() {
        return getString(R.string.buysell_sell_title);
    }

    @Override
    public int getFirstImage() {
        return R.drawable.buysell_wallet;
    }

    @Override
    public int getSecondImage() {
        return R.drawable.buysell_bank;
    }

    @Override
    public String getAmountMessage() {
        // Shows the transfer's base amount in its own currency, followed by the name of the
        // account being sold from.
        return String.format(getString(R.string.buysell_sell_amount),
                MoneyUtils.formatCurrencyAmount(mTransfer.getData().getAmount().getAmount(),
                        mTransfer.getData().getAmount().getCurrency(), mLoginManager.getBitcoinUnits()),
                mAccount.getName());
    }

    @Override
    public String getPaymentMessage() {
        // Unlike the amount message, this uses the transfer total rather than the base amount,
        // paired with the payment method's name.
        return String.format(getString(R.string.buysell_sell_payment),
                MoneyUtils.formatCurrencyAmount(mTransfer.getData().getTotal().getAmount(),
                        mTransfer.getData().getTotal().getCurrency(), mLoginManager.getBitcoinUnits()),
                mPaymentMethod.getName());
    }

    @Override
    public void onUserConfirm() {
        MixpanelTracking.getInstance().trackEvent("Event - Confirm sell");
    }

    /**
     * Sells always show a payout line, so getPayoutMessage is always consulted for this dialog.
     */
    @Override
    public boolean showPayoutDate() {
        return true;
    }

    @Override
    public String getPayoutMessage() {
        String payoutMessage;
        // Instant payouts use a fixed string and skip the payout date, which is only parsed on the
        // non-instant path.
        if (isInstant()) {
            payoutMessage = getString(R.string.buysell_sell_payout_instant);
        } else { // Not Instant
            DateTime payoutDate = Utils.getDateTimeFrom(mTransfer.getData().getPayoutAt());
            // Pattern gives the full month name, a two-digit day and a four-digit year.
            String payoutDateFormatted = payoutDate.toString("MMMM dd, yyyy");
            // daysBetween counts whole days, so a payout 2.5 days away shows "2". The absolute
            // value keeps a date already in the past from showing a negative count.
            String days = String.valueOf(Math.abs(Days.daysBetween(DateTime.now(), payoutDate).getDays()));
            payoutMessage = String.format(getString(R.string.buysell_sell_payout), days, payoutDateFormatted);
        }
        return payoutMessage;
    }

    @Override
    public boolean showWarning() {
        return false;
    }

    @Override
    public String getWarningText() {
        return null;
    }

    @Override
    public String getPositiveButtonText() {
        return getString(R.string.confirm);
    }
}
