package com.dorvotro.android.signin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.squareup.otto.Bus;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Dialog listing the states by name; a pick is posted on the bus as the map of its "abbreviation"
 * and "name" that StateDisclosureActivity.stateChosen reads, and the dialog closes.
 */
public class StateListDialogFragment extends DialogFragment {
    @Inject Bus mBus;

    /**
     * Injection happens here, before the bus is used, and expects the application context to
     * implement ComponentProvider.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
        // Both arrays are indexed by the same position, so they must keep the same length and
        // order; otherwise a pick gets the wrong abbreviation or throws.
        final String[] names = getResources().getStringArray(R.array.state_names);
        final String[] abbreviations = getResources().getStringArray(R.array.state_abbreviations);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.select_state)
                .setItems(names, (dialog, which) -> {
                    HashMap<String, String> state = new HashMap<>();
                    state.put("abbreviation", abbreviations[which]);
                    state.put("name", names[which]);
                    // A new map is posted for each pick and carries only these two keys.
                    mBus.post(state);
                    dismiss();
                })
                .create();
    }
}
