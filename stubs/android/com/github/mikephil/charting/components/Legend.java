// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    private LegendForm mForm = LegendForm.SQUARE;
    private boolean mEnabled = true;

    public void setForm(LegendForm form) { mForm = form; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
