/*
 * Confirmation dialog for removing one phone number. newInstance stores the id in the arguments
 * and onCreate reads it back. A confirm then starts a DeletePhoneTask with the host activity and
 * that id.
 */
package com.dorvotro.android.phone;

import android.os.Bundle;

import com.dorvotro.android.R;
import com.dorvotro.android.dialog.ConfirmationDialogFragment;

/**
 * Asks the user to confirm removing a phone number, then deletes it.
 */
public class DeletePhoneNumberFragment extends ConfirmationDialogFragment {

    /**
     * Key for the id in the arguments Bundle, so the id survives the fragment being recreated.
     */
    private static final String PHONE_NUMBER_ID = "PhoneNumberId";
    private String mPhoneNumberId;

    public static DeletePhoneNumberFragment newInstance(String phoneNumberId) {
        DeletePhoneNumberFragment f = new DeletePhoneNumberFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_ID, phoneNumberId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance; otherwise getArguments() is null and
        // this line throws.
        mPhoneNumberId = getArguments().getString(PHONE_NUMBER_ID);
    }

    @Override
    public String getMessage() {
        return getString(R.string.delete_phone_number);
    }

    @Override
    protected int getPositiveButtonText() {
        return R.string.delete;
    }

    @Override
    public void onUserConfirm() {
        // Nothing waits on this task; it reports its own success or failure.
        new DeletePhoneTask(getActivity(), mPhoneNumberId).execute();
    }
}
