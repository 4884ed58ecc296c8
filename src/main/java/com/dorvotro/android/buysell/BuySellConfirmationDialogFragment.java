/*
 * Base confirmation dialog for a buy or sell quote. onCreate reads the transfer, account and
 * payment method back from JSON arguments, and onCreateDialog joins the subclass's texts into one
 * alert message. A DialogFragment's onCreate runs before onCreateDialog, so the three fields are
 * already set when the abstract getters are asked for texts. Pressing the positive button runs the
 * subclass's onUserConfirm first and then passes the quote to the injected presenter.
 */
package com.dorvotro.android.buysell;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Asks the user to confirm a buy or sell quote. The quote, account and payment method come as
 * JSON in the arguments (see BuySellRouter); confirming hands the quote to the presenter.
 * Subclasses give the texts and images.
 */
public abstract class BuySellConfirmationDialogFragment extends DialogFragment
        implements BuySellConfirmationDialogScreen {
    @Inject BuySellConfirmationDialogPresenter mPresenter;

    Transfer mTransfer;
    Data mAccount;
    com.dorvotro.v2.models.paymentMethods.Data mPaymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument key gives a null string, and Gson turns a null string into a null
        // field, so isInstant would then fail on the transfer.
        Gson gson = new Gson();
        Bundle args = getArguments();
        mTransfer = gson.fromJson(args.getString("BUY_SELL_CONFIRMATION_DIALOG_TRANSFER"), Transfer.class);
        mAccount = gson.fromJson(args.getString("BUY_SELL_CONFIRMATION_DIALOG_ACCOUNT"), Data.class);
        mPaymentMethod = gson.fromJson(args.getString("BUY_SELL_CONFIRMATION_DIALOG_PAYMENT_METHOD"),
                com.dorvotro.v2.models.paymentMethods.Data.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Parts are separated by blank lines. Amount and payment always appear; payout and warning
        // appear only when the subclass asks for them. For example, amount A, payment P, payout D
        // and no warning give A, blank line, P, blank line, D.
        StringBuilder message = new StringBuilder(getAmountMessage())
                .append("\n\n").append(getPaymentMessage());
        if (showPayoutDate()) {
            message.append("\n\n").append(getPayoutMessage());
        }
        if (showWarning()) {
            message.append("\n\n").append(getWarningText());
        }
        return new AlertDialog.Builder(getActivity())
                .setIcon(getFirstImage())
                .setTitle(getDialogTitle())
                .setMessage(message)
                .setPositiveButton(getPositiveButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The subclass hook runs before the presenter receives the quote.
                        onUserConfirm();
                        mPresenter.onBuySellConfirmed(mTransfer);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    boolean isInstant() {
        // Reads the instant flag from the transfer parsed in onCreate, so it must not be called
        // before onCreate.
        return mTransfer.getData().getInstant();
    }

    public abstract String getDialogTitle();

    public abstract int getFirstImage();

    public abstract int getSecondImage();

    public abstract String getAmountMessage();

    public abstract String getPaymentMessage();

    public abstract void onUserConfirm();

    public abstract String getPayoutMessage();

    public abstract boolean showPayoutDate();

    public abstract String getWarningText();

    public abstract boolean showWarning();

    public abstract String getPositiveButtonText();
}
