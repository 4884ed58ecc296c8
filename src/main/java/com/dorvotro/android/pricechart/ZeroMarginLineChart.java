package com.dorvotro.android.pricechart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * A line chart with no margin around its lines: the content area is the whole view, so the
 * price line runs from edge to edge.
 */
public class ZeroMarginLineChart extends LineChart {

    public ZeroMarginLineChart(Context context) {
        super(context);
    }

    public ZeroMarginLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZeroMarginLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calculateOffsets() {
        // This replaces the library's offset calculation without calling super, so no room is kept
        // for axis labels or a legend. The content rectangle takes the view's size at the time of
        // each call.
        mContentRect.set(0, 0, getWidth(), getHeight());
    }
}
