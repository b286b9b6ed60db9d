/* Stand-in for MPAndroidChart's YAxis (3.1.0). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * Stored only; this stub draws nothing.
     */
    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }
}
