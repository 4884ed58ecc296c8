package com.dorvotro.android.widgets;

import android.support.v7.app.AppCompatActivity;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Widget configuration screen for choosing an account; holds the injected login manager.
 */
public class WidgetChooseAccountActivity extends AppCompatActivity {
    /**
     * Null until the activity's injector runs; set it before any use.
     */
    @Inject LoginManager mLoginManager;
}
