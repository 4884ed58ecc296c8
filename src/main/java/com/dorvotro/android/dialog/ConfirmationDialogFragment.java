package com.dorvotro.android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Asks the user to confirm an action: shows the subclass's message with a positive button and a
 * cancel button; the positive button calls onUserConfirm.
 */
public abstract class ConfirmationDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built from the getters each time it is created, including after
        // recreation, so they must answer from state the fragment still holds.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getMessage())
                .setPositiveButton(getPositiveButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onUserConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public abstract String getMessage();

    /**
     * A string resource id, not text.
     */
    protected abstract int getPositiveButtonText();

    /**
     * Called from the positive button only; cancel just dismisses.
     */
    public abstract void onUserConfirm();
}
