package com.dorvotro.android.signin.state.selector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.ui.ActionBarController;

/**
 * A controller version of the state choice; the program asks for the state in
 * StateDisclosureActivity, so nothing builds this one's graph or shows it.
 */
@ControllerScope
public class StateSelectorController extends ActionBarController {

    public StateSelectorController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // An empty frame, so the screen has no content of its own.
        return new FrameLayout(inflater.getContext());
    }
}
