// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }
}
