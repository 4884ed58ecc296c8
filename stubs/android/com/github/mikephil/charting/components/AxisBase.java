// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/**
 * Settings shared by both axes. They are held; the stand-in chart draws no axis.
 */
public abstract class AxisBase {
    protected boolean mEnabled = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mAxisLineColor;
    protected float mAxisLineWidth = 1f;
    protected int mGridColor;
    protected float mGridLineWidth = 1f;
    protected int mTextColor;
    protected float mTextSize = 10f;
    protected Typeface mTypeface;
    protected float mXOffset;
    protected float mYOffset;
    protected float[] mGridDash;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }

    public void setGridColor(int color) { mGridColor = color; }

    public void setGridLineWidth(float width) { mGridLineWidth = width; }

    public void setTextColor(int color) { mTextColor = color; }

    public void setTextSize(float size) { mTextSize = size; }

    public void setTypeface(Typeface typeface) { mTypeface = typeface; }

    public void setXOffset(float offset) { mXOffset = offset; }

    public void setYOffset(float offset) { mYOffset = offset; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[] { lineLength, spaceLength, phase };
    }
}
