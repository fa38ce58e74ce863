// Stand-in for MPAndroidChart (com.github.mikephil.charting): the lines a LineChart shows, with their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    float xMin;
    float xMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** Recomputes the bounds after the entries changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set instanceof LineDataSet) {
                for (Entry e : ((LineDataSet) set).getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
    }

    /** Highest y among the lines that hang on the given axis, or 0 when there is none. */
    public float yMax(YAxis.AxisDependency axis) {
        float max = 0f;
        for (ILineDataSet set : dataSets) {
            if (set instanceof LineDataSet && ((LineDataSet) set).getAxisDependency() == axis) {
                for (Entry e : ((LineDataSet) set).getEntries()) {
                    max = Math.max(max, e.getY());
                }
            }
        }
        return max;
    }
}
