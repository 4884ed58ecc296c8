package com.dorvotro.android.ui;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Colours the activity's status bar, either with a given colour or with a darker shade of the
 * background below it.
 */
public class StatusBarUpdater {

    /**
     * Brightness multiplier. A background with HSV value 1.0 gives a status bar at 0.8, and 0.5
     * gives 0.4.
     */
    private static final float DARKEN_FACTOR = 0.8f;

    private final AppCompatActivity mActivity;

    @Inject
    public StatusBarUpdater(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void setStatusBarColor(int color) {
        // The window has no status bar colour before Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Like setStatusBarColor, this does nothing before Lollipop.
     */
    public void setStatusBarColorFromBackgroundColor(int backgroundColor) {
        setStatusBarColor(statusBarColorFor(backgroundColor));
    }

    /**
     * The same hue with a lower brightness; the alpha is kept, so a transparent colour stays
     * transparent.
     */
    public static int statusBarColorFor(int backgroundColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(backgroundColor, hsv);
        // Only the value is scaled and hue and saturation stay. Pure black stays black.
        hsv[2] *= DARKEN_FACTOR;
        return Color.HSVToColor(Color.alpha(backgroundColor), hsv);
    }
}
