/*
 * Shows a completion screen. It inflates a data-bound layout, attaches that layout's toolbar to
 * the base controller, and gives the continue button a click handler. On click, the handler writes
 * a false preference for the verify-identity quickstart item and returns the router to its root
 * controller.
 */
package com.dorvotro.android.idv;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerJumioCompleteBinding;
import com.dorvotro.android.quickstart.QuickstartItem;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.PreferenceUtils;

public class JumioCompleteController extends ActionBarController {

    public JumioCompleteController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the view is not attached to the container here; the controller
        // returns the root view and lets the caller attach it.
        ControllerJumioCompleteBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_jumio_complete,
                container,
                false
        );

        onAttachToolbar(binding.cvCoinbaseToolbar);

        binding.btnJumioContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop showing the verify-identity quickstart item
                PreferenceUtils.putPrefsBool(getActivity(), String.format("quickstart_item_show_%s", QuickstartItem.VERIFY_IDENTITY.name()), false);
                // Removes every controller above the root, so pressing back afterward does not
                // return to this screen.
                getRouter().popToRoot();
            }
        });

        return binding.getRoot();
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }
}
