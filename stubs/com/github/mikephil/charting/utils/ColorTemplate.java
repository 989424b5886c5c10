// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart): ready-made slice
// colours.
package com.github.mikephil.charting.utils;

/**
 * These values are not the library's own COLORFUL_COLORS.
 */
public class ColorTemplate {

    /** Five bright colours (red, orange, yellow, green, blue). */
    public static final int[] COLORFUL_COLORS = {
            0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF388E3C, 0xFF1976D2
    };
}
