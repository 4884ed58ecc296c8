// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.listener;

/** Names the gesture a chart last saw. */
public class ChartTouchListener {

    public enum ChartGesture { NONE, DRAG }
}
