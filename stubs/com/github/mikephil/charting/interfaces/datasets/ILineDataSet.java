// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line of a LineChart (LineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
