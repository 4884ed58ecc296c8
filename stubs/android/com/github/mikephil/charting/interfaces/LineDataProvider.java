// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.interfaces;

/** A chart that holds line data; handed to a fill formatter. */
public interface LineDataProvider {
}
