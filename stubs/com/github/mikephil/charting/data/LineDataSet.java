// Stand-in for MPAndroidChart (com.github.mikephil.charting): the points and look of one line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private int color = Color.BLACK;
    private int circleColor = Color.BLACK;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private float lineWidth = 2f;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** Line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** Colour of the circles drawn at the points. */
    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** Radius of the point circles, in pixels. */
    public void setCircleRadius(int radius) {
        this.circleRadius = radius;
    }

    /** Radius of the hollow drawn inside each point circle, in pixels. */
    public void setCircleHoleRadius(int radius) {
        this.circleHoleRadius = radius;
    }

    /** Line width, in pixels. */
    public void setLineWidth(int width) {
        this.lineWidth = width;
    }

    /** Whether each point's value is written above it. */
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
