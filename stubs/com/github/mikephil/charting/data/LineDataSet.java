/* Stand-in for MPAndroidChart's LineDataSet with LineRadarDataSet (3.1.0): line and fill styles. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Unclamped here; the library keeps it within 0.05 to 1.
     */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = intensity;
    }

    /**
     * Stored raw; the library clamps to 0–10 and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }
}
