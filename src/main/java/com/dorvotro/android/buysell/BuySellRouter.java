/*
 * Routes the buy/sell flow to its next step. One step is a confirmation dialog fragment: the
 * transfer, account and payment method are packed into its arguments as JSON strings and the
 * screen given at construction shows it. The other step is the PIN prompt activity, started for a
 * result. Subclasses choose which dialog to build in routeTransferConfirmation and can hand it to
 * routeTransferConfirmationForFragment to fill and show.
 */
package com.dorvotro.android.buysell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.android.pin.PINPromptActivity;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.google.gson.Gson;

abstract class BuySellRouter {
    private final AbstractBuySellScreen mScreen;

    BuySellRouter(AbstractBuySellScreen screen) {
        mScreen = screen;
    }

    /**
     * Implemented by each subclass to pick the confirmation dialog for its side of the flow.
     */
    abstract void routeTransferConfirmation(Transfer transfer, Data account,
                                            com.dorvotro.v2.models.paymentMethods.Data paymentMethod);

    void routeTransferConfirmationForFragment(DialogFragment confirmationFragment, Transfer transfer,
                                                      Data account,
                                                      com.dorvotro.v2.models.paymentMethods.Data paymentMethod) {
        // The three objects are serialized with one Gson instance and stored as strings, so the
        // dialog must read these exact keys and deserialize them back.
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String transferJson = gson.toJson(transfer);
        args.putString("BUY_SELL_CONFIRMATION_DIALOG_TRANSFER", transferJson);
        String accountJson = gson.toJson(account);
        args.putString("BUY_SELL_CONFIRMATION_DIALOG_ACCOUNT", accountJson);
        String paymentMethodJson = gson.toJson(paymentMethod);
        args.putString("BUY_SELL_CONFIRMATION_DIALOG_PAYMENT_METHOD",
                paymentMethodJson);
        // Arguments must be set before the fragment is shown, because Android rejects setArguments
        // on a fragment that is already added.
        confirmationFragment.setArguments(args);
        mScreen.showDialogFragment(confirmationFragment);
    }

    void routePINPrompt(Activity activity) {
        Intent intent = new Intent(activity, PINPromptActivity.class);
        // The action string is set alongside the explicit class, so PINPromptActivity can tell
        // this request apart from other ways it is launched.
        intent.setAction("com.dorvotro.android.pin.ACTION_PROMPT");
        // The activity's result handler must check for this same request code to catch the PIN
        // outcome.
        activity.startActivityForResult(intent, AbstractBuySellPresenter.REQUEST_PIN);
    }
}
