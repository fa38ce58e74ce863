// Stand-in for MPAndroidChart (com.github.mikephil.charting): the text written in the chart's corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
