// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): the x axis; its labels are drawn turned by the rotation angle.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float labelRotationAngle;

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
