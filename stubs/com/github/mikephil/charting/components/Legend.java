// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        NONE,
        SQUARE,
        LINE
    }

    private boolean enabled = true;
    private LegendForm form = LegendForm.SQUARE;

    /** Shows or hides the legend. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
