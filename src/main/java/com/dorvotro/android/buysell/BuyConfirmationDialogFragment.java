/*
 * Supplies the buy-specific title, images, amount and payout text, warning and button label for
 * the shared dialog in BuySellConfirmationDialogFragment. It reads the base class's mTransfer,
 * mPaymentMethod and mAccount, so those must be set before any getter runs. onCreate injects the
 * login manager and presenter through a Dagger subcomponent built with this fragment as the
 * screen. onUserConfirm records an analytics event.
 */
package com.dorvotro.android.buysell;

import android.os.Bundle;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.MixpanelTracking;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.transfers.UserWarning;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class BuyConfirmationDialogFragment extends BuySellConfirmationDialogFragment {
    /**
     * Supplies the user's bitcoin display units for every amount formatted below; set during
     * onCreate.
     */
    @Inject
    LoginManager mLoginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate. The module gets this fragment so the graph can hand
        // it out as the dialog screen. The application context must implement ComponentProvider,
        // or the cast throws ClassCastException.
        super.onCreate(savedInstanceState);

        ((ComponentProvider) getContext().getApplicationContext())
                .applicationComponent()
                .buyConfirmationDialogFragmentSubcomponent(
                        new BuyConfirmationDialogPresenterModule(this))
                .inject(this);
    }

    @Override
    public String getDialogTitle() {
        // isInstant comes from the base class and chooses between the instant and standard buy
        // titles.
        return getString(isInstant() ? R.string.buysell_buy_instant_title : R.string.buysell_buy_title);
    }

    @Override
    public int getFirstImage() {
        return R.drawable.buysell_bank;
    }

    @Override
    public int getSecondImage() {
        return R.drawable.buysell_wallet;
    }

    @Override
    public String getAmountMessage() {
        String baseFormat;
        // Credit, debit and 3-D Secure cards use the card wording, and every other type uses the
        // generic one; a null type would throw at the switch.
        switch (mPaymentMethod.getType()) {
            case CREDIT_CARD:
            case DEBIT_CARD:
            case SECURE_3DS:
                baseFormat = getString(R.string.buysell_buy_card_amount);
                break;

            default:
                baseFormat = getString(R.string.buysell_buy_amount);
                break;
        }
        // The first placeholder gets the formatted transfer total and the second gets the payment
        // method name.
        return String.format(
                baseFormat,
                MoneyUtils.formatCurrencyAmount(mTransfer.getData().getTotal().getAmount(), mTransfer.getData().getTotal().getCurrency(), mLoginManager.getBitcoinUnits()),
                mPaymentMethod.getName()
        );
    }

    @Override
    public String getPaymentMessage() {
        // Uses the transfer's amount rather than its total, paired with the account name.
        return String.format(
                getString(R.string.buysell_buy_payment),
                MoneyUtils.formatCurrencyAmount(mTransfer.getData().getAmount().getAmount(), mTransfer.getData().getAmount().getCurrency(), mLoginManager.getBitcoinUnits()),
                mAccount.getName()
        );
    }

    @Override
    public void onUserConfirm() {
        // Tags the event with the payment method type so buys can be split by type.
        MixpanelTracking.getInstance().trackEvent("Event - Confirm buy", "Property - Payment Method Type", mPaymentMethod.getType().toString());
    }

    @Override
    public String getPayoutMessage() {
        final DateTime payoutDate = Utils.getDateTimeFrom(mTransfer.getData().getPayoutAt());
        final String payoutDateFormatted = payoutDate.toString("MMMM dd, yyyy");
        // Counts whole days from now to the payout date; Math.abs below turns a past date into a
        // positive count, e.g. a payout three days ago gives 3.
        final int dayRange = Days.daysBetween(DateTime.now(), payoutDate).getDays();
        final String coinName;
        // The currency is matched case-insensitively against the ETH string resource, and every
        // other currency is worded as bitcoin.
        if (mTransfer.getData().getAmount().getCurrency().equalsIgnoreCase(getString(R.string.eth))) {
            coinName = getString(R.string.ethereum_undercase);
        } else {
            coinName = getString(R.string.bitcoin_undercase);
        }
        return String.format(getString(R.string.buysell_buy_payout),
                coinName,
                String.valueOf(Math.abs(dayRange)),
                payoutDateFormatted);
    }

    @Override
    public boolean showPayoutDate() {
        // Instant buys hide the payout date.
        return !isInstant();
    }

    @Override
    public String getWarningText() {
        String warningMessage = null;
        // Scans every warning; if several have the id sells_unsupported, the last one's message
        // wins, and if none match the result is null.
        for (UserWarning userWarning : mTransfer.getUserWarnings()) {
            if (userWarning.getId().equalsIgnoreCase("sells_unsupported")) {
                warningMessage = userWarning.getMessage();
            }
        }
        return warningMessage;
    }

    @Override
    public boolean showWarning() {
        boolean isSellsUnsupported = false;
        // Uses the same match as getWarningText, so it is true exactly when that method found a
        // warning, even if the warning's message is null.
        for (UserWarning userWarning : mTransfer.getUserWarnings()) {
            if (userWarning.getId().equalsIgnoreCase("sells_unsupported")) {
                isSellsUnsupported = true;
            }
        }
        return isSellsUnsupported;
    }

    @Override
    public String getPositiveButtonText() {
        // A transfer that needs a completion step gets the verify-now label instead of confirm.
        return mTransfer.getData().getRequiresCompletionStep() ? getString(R.string.verify_now) : getString(R.string.confirm);
    }

}
