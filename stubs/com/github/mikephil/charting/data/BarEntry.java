// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): one bar: its x position, its height y and the data it stands for.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;
    private final Object data;

    public BarEntry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
