// Plain stand-in for the MPAndroidChart library (not served by the registry; a renderer is not
// rebuilt): a View that keeps its data and draws one plain bar per entry, its height in
// proportion to the entry's y, with the value above it and the x-axis label below it, turned
// by the axis's label rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawGridBackground;
    private boolean touchEnabled;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private boolean pinchZoom;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * The touch, drag, scale and pinch-zoom switches are only stored here. No gesture is handled,
     * unlike MPAndroidChart, where they control the chart's touch gestures.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Only one data set is drawn here, so there is nothing to group. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }

    /**
     * Only redraws at once, unlike MPAndroidChart, which animates the chart along the x axis over
     * the given time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the first data set is drawn, with no grid, legend, description or y axes, and
        // nothing at all without data. MPAndroidChart instead draws all of these and shows a
        // no-data text.
        if (data == null || data.getDataSetCount() == 0) return;
        IBarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float max = 0;
        for (int i = 0; i < count; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        if (count == 0 || max <= 0) max = 1;
        float textSize = 12 * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        // Each x label is turned by the axis's angle about its anchor under the bar, so the bars
        // end above the room that the longest turned label takes.
        float angle = xAxis.getLabelRotationAngle();
        double radians = Math.toRadians(angle);
        String[] labels = new String[count];
        float labelRoom = textSize;
        for (int i = 0; i < count && xAxis.getValueFormatter() != null; i++) {
            labels[i] = xAxis.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getX(), xAxis);
            labelRoom = Math.max(labelRoom, (float) (paint.measureText(labels[i]) * Math.abs(Math.sin(radians))
                    + textSize * Math.abs(Math.cos(radians))));
        }
        float top = textSize * 2;
        float bottom = getHeight() - textSize - labelRoom;
        float slot = (float) getWidth() / Math.max(count, 1);
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float left = i * slot + slot * (1 - data.getBarWidth()) / 2;
            float right = left + slot * data.getBarWidth();
            float barTop = bottom - (bottom - top) * entry.getY() / max;
            paint.setColor(set.getColor());
            canvas.drawRect(left, barTop, right, bottom, paint);
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) entry.getY()), (left + right) / 2, barTop - textSize / 2, paint);
            if (labels[i] != null) {
                canvas.save();
                canvas.translate((left + right) / 2, bottom + textSize / 2);
                canvas.rotate(angle);
                if (angle == 0) {
                    canvas.drawText(labels[i], 0, textSize, paint);
                } else {
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(labels[i], 0, -(paint.ascent() + paint.descent()) / 2, paint);
                }
                canvas.restore();
            }
        }
    }
}
