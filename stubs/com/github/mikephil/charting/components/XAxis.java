/* Stand-in for MPAndroidChart's XAxis (3.1.0); the plain line chart draws no x labels. */
package com.github.mikephil.charting.components;

/**
 * Empty here; the library's XAxis adds a label position and a label rotation angle.
 */
public class XAxis extends AxisBase {
}
