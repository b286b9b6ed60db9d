/*
 * Stand-in for MPAndroidChart's Chart (3.1.0): the base of the plain chart views. It keeps the data,
 * description, legend and offsets it is given; it draws the legend's entries in one row and leaves
 * the rest of the view to the chart. Sizes given in dp are turned into pixels as the library does.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected final float mDensity;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final RectF mExtraOffsets = new RectF();
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * The description is kept but never drawn, while the library draws its text at the bottom
     * right of an enabled chart.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Stored only: this stub takes no touch input, while the library's chart pans, zooms and
     * highlights on touch.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left * mDensity, top * mDensity, right * mDensity, bottom * mDensity);
    }

    /**
     * Left empty, so child views are never laid out; the library's chart lays each child out over
     * its own bounds.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Draws the legend row at the top or bottom and returns the area left for the chart.
     */
    protected RectF drawLegend(Canvas canvas) {
        RectF content = new RectF(getPaddingLeft() + mExtraOffsets.left, getPaddingTop() + mExtraOffsets.top,
                getWidth() - getPaddingRight() - mExtraOffsets.right, getHeight() - getPaddingBottom() - mExtraOffsets.bottom);
        if (!mLegend.isEnabled() || mLegend.getEntries().isEmpty()) {
            return content;
        }
        mTextPaint.setTextSize(10f * mDensity);
        mTextPaint.setTypeface(mLegend.getTypeface());
        float formSize = 8f * mDensity;
        float gap = 3f * mDensity;
        float space = mLegend.getXEntrySpace() * mDensity;
        float rowWidth = -space;
        for (LegendEntry entry : mLegend.getEntries()) {
            rowWidth += formSize + gap + mTextPaint.measureText(entry.label) + space;
        }
        float rowHeight = mTextPaint.getTextSize() * 1.5f;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? content.centerX() - rowWidth / 2f : content.left + mLegend.getXOffset() * mDensity;
        float centerY = top ? content.top + rowHeight / 2f : content.bottom - rowHeight / 2f;
        for (LegendEntry entry : mLegend.getEntries()) {
            mTextPaint.setColor(entry.formColor);
            Legend.LegendForm form = entry.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : entry.form;
            if (form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mTextPaint);
            } else {
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mTextPaint);
            }
            x += formSize + gap;
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(entry.label, x, centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            x += mTextPaint.measureText(entry.label) + space;
        }
        if (top) {
            content.top += rowHeight;
        } else {
            content.bottom -= rowHeight;
        }
        return content;
    }
}
