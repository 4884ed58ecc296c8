// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private XAxisValueFormatter mFormatter;
    private int mSpaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) { mPosition = position; }

    public void setValueFormatter(XAxisValueFormatter formatter) { mFormatter = formatter; }

    public void setSpaceBetweenLabels(int characters) { mSpaceBetweenLabels = characters; }
}
