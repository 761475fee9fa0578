// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): an axis; the value formatter names the bars, the other settings are kept only.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float granularity = 1f;
    protected boolean gridDashed;
    protected IAxisValueFormatter valueFormatter;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashed = true;
    }

    public void disableGridDashedLine() {
        gridDashed = false;
    }

    public void disableAxisLineDashedLine() {
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
