// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.formatter;

/** Turns the x value at an index into its label text. */
public interface XAxisValueFormatter {
    String getXValue(String original, int index);
}
