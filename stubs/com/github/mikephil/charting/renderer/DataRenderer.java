/* Stand-in for MPAndroidChart's DataRenderer (3.1.0): holds the paint the line chart draws its lines with. */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class DataRenderer {
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaintRender() {
        return mRenderPaint;
    }
}
