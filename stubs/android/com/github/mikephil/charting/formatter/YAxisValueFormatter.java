// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

/** Turns a y axis value into its label text. */
public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
