// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): the chart's description text, kept only.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
