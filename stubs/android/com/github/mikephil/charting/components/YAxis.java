// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private YAxisValueFormatter mFormatter;
    private boolean mStartAtZero = true;
    private float mSpaceTop;
    private float mSpaceBottom;
    private int mLabelCount = 6;
    private boolean mForceLabels;

    public void setPosition(YAxisLabelPosition position) { mPosition = position; }

    public void setValueFormatter(YAxisValueFormatter formatter) { mFormatter = formatter; }

    public void setStartAtZero(boolean startAtZero) { mStartAtZero = startAtZero; }

    /** Space above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) { mSpaceTop = percent; }

    /** Space below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) { mSpaceBottom = percent; }

    /**
     * Keeps the count unclamped; the library limits it to 2 through 25.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }
}
