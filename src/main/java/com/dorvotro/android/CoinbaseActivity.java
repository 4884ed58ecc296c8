package com.dorvotro.android;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Inject;

/**
 * Base class of the app's activities. It injects the login and PIN managers when it is created and
 * sets up the shared toolbar for its subclasses.
 */
public class CoinbaseActivity extends AppCompatActivity {

    /**
     * Marks an activity that is only meant to be shown to a signed-in user.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface RequiresAuthentication {
    }

    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getApplicationContext()).applicationComponent()
                .coinbaseActivitySubcomponent().inject(this);
    }

    /**
     * Uses the layout's R.id.cvCoinbaseToolbar as the action bar.
     */
    protected void initToolbar() {
        initToolbar((Toolbar) findViewById(R.id.cvCoinbaseToolbar));
    }

    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Keeps phones in portrait; large screens may rotate. Called before super.onCreate.
     */
    protected void supportLandscapeOnTablet() {
        int size = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
