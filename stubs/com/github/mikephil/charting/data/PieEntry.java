// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart): one slice value with
// its label.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private String label;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
