// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart view. It keeps its data and
// draws the lines, point circles, axis labels and grid itself; a horizontal drag moves a zoomed chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Unlike MPAndroidChart, this stub never draws the legend, and the flags from setScaleXEnabled and
 * setScaleEnabled are stored but never read, so no pinch or double-tap zoom happens.
 */
public class LineChart extends ViewGroup {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    /** Horizontal zoom: 1 shows every point, n shows 1/n of the x range. */
    private float scaleX = 1f;
    /** Left end of the shown x range, as a fraction of the whole range (0 .. 1 - 1/scaleX). */
    private float offset;
    private float lastTouchX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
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

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    /** Call after the data changed: recomputes the bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        offset = Math.min(offset, 1f - 1f / scaleX);
        invalidate();
    }

    /**
     * Zooms by the given factors about (x, y): the x zoom is multiplied by scaleX and never goes
     * below 1 (everything shown), so a factor of 0 returns to the whole range.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The library zooms about the point (x, y) and also scales y; this stub ignores scaleY, x
        // and y, changes only the x zoom and keeps the left end of the shown range unless it must
        // move.
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        offset = Math.max(0f, Math.min(offset, 1f - 1f / this.scaleX));
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // The library also highlights the touched value on a tap; here a touch only drags a zoomed
        // chart sideways and ends in performClick.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(dragEnabled && scaleX > 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && scaleX > 1f && plotWidth() > 0) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    offset -= dx / plotWidth() / scaleX;
                    offset = Math.max(0f, Math.min(offset, 1f - 1f / scaleX));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float pad() {
        return paint.getTextSize() * 3f;
    }

    private float plotWidth() {
        return getWidth() - 2 * pad();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = pad();
        float top = paint.getTextSize() * 1.5f;
        float right = getWidth() - pad();
        float bottom = getHeight() - paint.getTextSize() * 2f;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null) {
            return;
        }
        // A set x minimum above the lowest data x is ignored here, whereas the library starts the
        // axis at the set minimum.
        float xMin = xAxis.getAxisMinimum() != null ? Math.min(xAxis.getAxisMinimum(), data.getXMin()) : data.getXMin();
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : data.getXMax();
        float xSpan = Math.max(xMax - xMin, 1f);
        float shownMin = xMin + offset * xSpan;
        float shownSpan = xSpan / scaleX;

        // x labels and grid at whole x values
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + paint.getTextSize() * 1.3f : top - 4f;
        for (int i = (int) Math.ceil(shownMin); i <= shownMin + shownSpan; i++) {
            float px = left + (i - shownMin) / shownSpan * (right - left);
            canvas.drawText(xAxis.label(i), px, labelY, paint);
            if (xAxis.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setColor(Color.DKGRAY);
            }
        }
        float leftMax = axisMax(axisLeft);
        float rightMax = axisMax(axisRight);
        drawYLabels(canvas, axisLeft, leftMax, left - 4f, Paint.Align.RIGHT, top, bottom, right, left);
        drawYLabels(canvas, axisRight, rightMax, right + 4f, Paint.Align.LEFT, top, bottom, right, left);

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        for (ILineDataSet item : data.getDataSets()) {
            if (!(item instanceof LineDataSet)) {
                continue;
            }
            LineDataSet set = (LineDataSet) item;
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            // Without a set minimum this stub starts the y axis at 0 and ends it at the highest y,
            // where the library derives both ends from the data with extra space.
            float yMin = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : 0f;
            float yMax = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightMax : leftMax;
            float ySpan = Math.max(yMax - yMin, 1e-6f);
            List<Entry> entries = set.getEntries();
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int i = 0; i < xs.length; i++) {
                xs[i] = left + (entries.get(i).getX() - shownMin) / shownSpan * (right - left);
                ys[i] = bottom - (entries.get(i).getY() - yMin) / ySpan * (bottom - top);
            }
            Path path = new Path();
            for (int i = 0; i < xs.length; i++) {
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xs.length; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], set.getCircleRadius(), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], set.getCircleHoleRadius(), paint);
                if (set.isDrawValues()) {
                    paint.setColor(set.getColor());
                    canvas.drawText(axis.label(entries.get(i).getY()), xs[i], ys[i] - set.getCircleRadius() - 4f, paint);
                }
            }
        }
        canvas.restore();

        String text = description.getText();
        if (text != null && !text.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, right, getHeight() - 4f, paint);
        }
    }

    private float axisMax(YAxis axis) {
        if (axis.getAxisMaximum() != null) {
            return axis.getAxisMaximum();
        }
        return data.yMax(axis.getAxisDependency());
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float max, float x, Paint.Align align,
            float top, float bottom, float right, float left) {
        float min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : 0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(align);
        // Always exactly five y labels, evenly spaced from minimum to maximum; the library picks
        // its label count and spacing itself.
        for (int i = 0; i <= 4; i++) {
            float value = min + (max - min) * i / 4f;
            float py = bottom - (bottom - top) * i / 4f;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axis.label(value), x, py + paint.getTextSize() / 3f, paint);
            if (axis.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, py, right, py, paint);
            }
        }
    }
}
