/*
 * Shows the device verification layout and sends both its go-back button and the system back to
 * the presenter. In onCreateView it inflates the view, then builds the controller's subcomponent
 * with itself as both screen and controller and injects its fields. The click listener is set only
 * after that, since it calls the injected presenter.
 */
package com.dorvotro.android.signin.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.AnimationUtilsWrapper;

import javax.inject.Inject;

/**
 * Screen asking the user to verify this device.
 */
@ControllerScope
public class DeviceVerifyController extends ActionBarController implements DeviceVerifyScreen {

    @Inject DeviceVerifyPresenter mPresenter;
    @Inject AnimationUtilsWrapper mAnimationUtilsWrapper;

    public DeviceVerifyController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_device_verify, container, false);
        onAttachToolbar(null);
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addDeviceVerifyControllerSubcomponent()
                .screen(this)
                .controller(this)
                .build()
                .inject(this);
        view.findViewById(R.id.btnDeviceVerifyGoBack).setOnClickListener(v -> mPresenter.onBackPressed());
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        // Whatever the presenter returns is reported as whether back was handled; the presenter
        // shown always returns true.
        return mPresenter.onBackPressed();
    }
}
