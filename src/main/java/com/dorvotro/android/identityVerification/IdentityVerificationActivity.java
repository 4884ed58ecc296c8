package com.dorvotro.android.identityVerification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;

/**
 * Hosts the identity verification steps, one fragment at a time, and keeps the document photos
 * so they outlive the fragments that show them.
 */
public class IdentityVerificationActivity extends CoinbaseActivity implements IJumioProfilePresenter {

    /**
     * Held by the activity so the photo step can leave a bitmap for the scan step it pops back to.
     */
    private Bitmap mFrontBitmap;
    private Bitmap mBackBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        initToolbar();
        setTitle(R.string.verify_identity_title);

        // On recreation the fragment manager restores the current step itself; adding the overview
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new IdentityVerificationFragment()).commit();
        }
    }

    /**
     * Shows the step whose fragment class the intent names, with the intent's extras as its
     * arguments; back returns to the previous step.
     */
    @Override
    public void verificationProfileAction(Intent intent) {
        // The component only carries a class name; no activity is started. An intent without
        // extras gives no arguments.
        Fragment fragment = Fragment.instantiate(this, intent.getComponent().getClassName(), intent.getExtras());
        // Kept on the back stack so that back, and popBackStack from a step, return to the step
        // before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public Bitmap getFrontBitmap() {
        return mFrontBitmap;
    }

    public Bitmap getBackBitmap() {
        return mBackBitmap;
    }

    public void setFrontBitmap(Bitmap frontBitmap) {
        mFrontBitmap = frontBitmap;
    }

    public void setBackBitmap(Bitmap backBitmap) {
        mBackBitmap = backBitmap;
    }
}
