// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.FillFormatter;

import java.util.List;

/** A labelled list of entries with the settings its line is drawn with. */
public class LineDataSet {
    private final List<Entry> mEntries;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    /**
     * Circle, value-text and fill settings are only stored; MPAndroidChart draws circles, values
     * and the filled area from them.
     */
    private int mCircleColor;
    private float mLineWidth = 1f;
    private boolean mDrawValues = true;
    private float mCircleSize;
    private boolean mDrawCircleHole = true;
    private int mFillAlpha = 85;
    private int mFillColor;
    private boolean mDrawFilled;
    private FillFormatter mFillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public List<Entry> getEntries() { return mEntries; }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : mEntries) min = Math.min(min, e.getVal());
        return mEntries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : mEntries) max = Math.max(max, e.getVal());
        return mEntries.isEmpty() ? 0f : max;
    }

    /** The entry at the given x index, or null when the set has none there. */
    public Entry getEntryForXIndex(int xIndex) {
        for (Entry e : mEntries) {
            if (e.getXIndex() == xIndex) return e;
        }
        return null;
    }

    public void setColor(int color) { mColor = color; }

    public int getColor() { return mColor; }

    public void setCircleColor(int color) { mCircleColor = color; }

    public void setLineWidth(float width) { mLineWidth = width; }

    public float getLineWidth() { return mLineWidth; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setCircleSize(float size) { mCircleSize = size; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    public void setFillColor(int color) { mFillColor = color; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public void setFillFormatter(FillFormatter formatter) { mFillFormatter = formatter; }
}
