package com.dorvotro.android;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.utils.MemoryStore;
import com.dorvotro.api.LoginManager;
import com.google.inject.Key;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

/**
 * Base class of the app's activities. It injects the login and PIN managers when it is created and
 * sets up the shared toolbar for its subclasses. The RoboGuice-era subclasses get their own fields
 * set here as a RoboGuice activity would: members after onCreate, views once the content is set.
 */
public class CoinbaseActivity extends AppCompatActivity implements RoboContext {

    /**
     * Marks an activity that is only meant to be shown to a signed-in user; opened with none
     * signed in, it finishes with RESULT_CANCELED.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface RequiresAuthentication {
    }

    @Inject LoginManager mLoginManager;
    @Inject PINManager mPinManager;
    @Inject MemoryStore mMemoryStore;

    // The RoboGuice-era tasks and fragments look up their injector through their context.
    private final HashMap<Key<?>, Object> mScopedObjects = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getApplicationContext()).applicationComponent()
                .coinbaseActivitySubcomponent().inject(this);
        RoboGuice.getInjector(this).injectMembersWithoutViews(this);
        if (getClass().isAnnotationPresent(RequiresAuthentication.class)
                && mLoginManager.getActiveUserEmail() == null) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        RoboGuice.getInjector(this).injectViewMembers(this);
    }

    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return mScopedObjects;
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
