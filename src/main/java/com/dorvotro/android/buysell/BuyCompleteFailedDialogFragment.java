/*
 * Shows an alert dialog after a buy could not be completed, offering a retry or a payment-method
 * action. newInstance stores the transfer as JSON, a show count and a flag in the fragment
 * arguments. onCreateDialog reads them back, picks the message and positive button from the show
 * count, and sends clicks to the parent fragment cast to BuyCompleteFailedListener. onStart then
 * recolours both buttons, which can only be fetched once the dialog is showing.
 */
package com.dorvotro.android.buysell;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.DialogCompleteBuyFailedBinding;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.v2.models.transfers.Data;
import com.google.gson.Gson;

public class BuyCompleteFailedDialogFragment extends DialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreateDialog; both sides must use these constants
     * for the values to round-trip.
     */
    public static String TIMES_SHOWN = "times_shown";
    public static String TRANSFER = "transfer";
    public static String SHOW_ADD_PAYMENT_METHOD = "show_add_payent_method";
    /**
     * Rebuilt from the JSON argument in onCreateDialog and null until then.
     */
    private Data transfer;
    /**
     * Overwritten from the arguments in onCreateDialog, then read again later by the
     * positive-button listener when it is clicked.
     */
    private Boolean showAddPaymentMethod = false;

    /**
     * The values go into the arguments rather than fields so they come back when the system
     * recreates the fragment. Gson turns the Data object into a string that a Bundle can hold.
     * putBoolean unboxes showAddPaymentMethod, so a null flag throws NullPointerException here.
     */
    public static BuyCompleteFailedDialogFragment newInstance(final Data transfer, int timesShown, Boolean showAddPaymentMethod) {
        final Bundle args = new Bundle();
        Gson gson = new Gson();
        final BuyCompleteFailedDialogFragment fragment = new BuyCompleteFailedDialogFragment();
        args.putString(TRANSFER, gson.toJson(transfer));
        args.putInt(TIMES_SHOWN, timesShown);
        args.putBoolean(SHOW_ADD_PAYMENT_METHOD, showAddPaymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        showAddPaymentMethod = getArguments().getBoolean(SHOW_ADD_PAYMENT_METHOD);
        Gson gson = new Gson();
        transfer = gson.fromJson(getArguments().getString(TRANSFER), Data.class);
        // The parent is null because AlertDialog supplies the container through setView below.
        DialogCompleteBuyFailedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout
                .dialog_complete_buy_failed, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot());

        // The listener does nothing, because AlertDialog buttons already dismiss the dialog on
        // click.
        builder.setNegativeButton(
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        // Example: a count of 0 or 1 shows the amount and a try-again button; a count of 2 or more
        // hides the amount and offers OK.
        if (getArguments().getInt(TIMES_SHOWN) < 2) {
            binding.tvBuyFailedDescription.setText(getString(R.string.buy_failed_action_one));
            binding.llBuyFailedAmountContainer.setVisibility(View.VISIBLE);
            // Passing null instead of the user's bitcoin units leaves the unit choice to
            // MoneyUtils; the transfer must have a non-null total.
            binding.tvBuyFailedAmount.setText(MoneyUtils.formatCurrencyAmount(transfer.getTotal().getAmount(), transfer.getTotal().getCurrency(), null));
            // The click casts getParentFragment, so this dialog must be shown from a fragment that
            // implements BuyCompleteFailedListener. Otherwise the click throws ClassCastException,
            // or NullPointerException if there is no parent.
            builder.setPositiveButton(
                    getString(R.string.buy_failed_try_again),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((BuyCompleteFailedListener) getParentFragment()).onTryAgainClicked();
                        }
                    });
        } else {
            binding.llBuyFailedAmountContainer.setVisibility(View.GONE);
            // The same flag picks this message and the callback at click time, so the text and the
            // action always match.
            binding.tvBuyFailedDescription.setText(showAddPaymentMethod ? getString(R.string.buy_failed_action_three) : getString(R.string.buy_failed_action_two));
            builder.setPositiveButton(
                    getString(R.string.ok),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // true calls onAddPaymentMethodClicked; false calls
                            // onChangePaymentMethodClicked.
                            if (showAddPaymentMethod) {
                                ((BuyCompleteFailedListener) getParentFragment()).onAddPaymentMethodClicked();
                            } else {
                                ((BuyCompleteFailedListener) getParentFragment()).onChangePaymentMethodClicked();
                            }
                        }
                    });
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, and getButton returns null before that, so the
        // recolouring must come after this call.
        super.onStart();

        Button okButton = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        okButton.setTextColor(getResources().getColor(R.color.primary));
        Button cancelButton = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_NEGATIVE);
        cancelButton.setTextColor(getResources().getColor(R.color.grey_button_text));
    }

    /**
     * Each method matches one positive-button outcome, chosen by the show count and the
     * add-payment flag.
     */
    public interface BuyCompleteFailedListener {
        void onAddPaymentMethodClicked();

        void onTryAgainClicked();

        void onChangePaymentMethodClicked();
    }
}
