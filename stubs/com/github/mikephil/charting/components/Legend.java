// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): the legend's form, kept only.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendForm form = LegendForm.SQUARE;

    public enum LegendForm { SQUARE }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
