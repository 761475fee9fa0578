// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): shared "enabled" switch of the chart's parts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
