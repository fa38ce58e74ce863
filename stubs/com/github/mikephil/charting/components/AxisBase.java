// Stand-in for MPAndroidChart (com.github.mikephil.charting): range, grid and labels of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    Float axisMinimum;
    Float axisMaximum;
    boolean drawGridLines = true;
    ValueFormatter valueFormatter;

    /** Fixes the lowest value of the axis. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** Fixes the highest value of the axis. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Whether grid lines are drawn at the labels. */
    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public String label(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }
}
