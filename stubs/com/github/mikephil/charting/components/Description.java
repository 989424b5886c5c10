// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the chart's
// description label; the app only ever sets it to null.
package com.github.mikephil.charting.components;

public class Description {
}
