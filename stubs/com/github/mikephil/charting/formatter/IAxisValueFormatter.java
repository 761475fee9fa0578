// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
