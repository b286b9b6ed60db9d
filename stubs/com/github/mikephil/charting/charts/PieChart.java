/*
 * Stand-in for MPAndroidChart's PieChart (3.1.0), a plain chart view: the slices of the data set are
 * drawn with drawArc from the top, clockwise, in the data set's colours, as a ring around the hole
 * when the hole is on, with each value's text (through the data's value formatter) on its slice.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private float mHoleRadiusPercent = 50f;
    /**
     * The transparent-circle radius and colour are only stored; the translucent ring the library
     * draws around the hole never appears.
     */
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mHoleColor = Color.WHITE;
    private float mCenterTextOffsetX;
    private float mCenterTextOffsetY;
    /**
     * Entry-label colour and size are only stored; slices show values but never their entries'
     * labels, which the library draws by default.
     */
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * Stored only; the pie never turns under touch here.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /**
     * Converted to pixels but unused, as this stub draws no centre text.
     */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x * mDensity;
        mCenterTextOffsetY = y * mDensity;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF content = drawLegend(canvas);
        if (mData == null || mData.getDataSets().isEmpty()) {
            return;
        }
        PieDataSet set = mData.getDataSets().get(0);
        List<PieEntry> values = set.getValues();
        float total = 0f;
        for (PieEntry e : values) {
            total += Math.abs(e.getY());
        }
        if (total == 0f) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float cx = content.centerX();
        float cy = content.centerY();
        float arcRadius = mDrawHole ? (radius + holeRadius) / 2f : radius;
        RectF oval = new RectF(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        mSlicePaint.setStyle(mDrawHole ? Paint.Style.STROKE : Paint.Style.FILL);
        mSlicePaint.setStrokeWidth(radius - holeRadius);
        mTextPaint.setTextSize(mData.getValueTextSize() * mDensity);
        mTextPaint.setTypeface(mData.getValueTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float angle = 270f;
        for (int i = 0; i < values.size(); i++) {
            float value = values.get(i).getY();
            float sweep = 360f * Math.abs(value) / total;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, !mDrawHole, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float textRadius = (radius + holeRadius) / 2f;
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                mTextPaint.setColor(mData.getValueTextColor());
                canvas.drawText(text, cx + textRadius * (float) Math.cos(middle), cy + textRadius * (float) Math.sin(middle), mTextPaint);
            }
            angle += sweep;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        if (mDrawHole && Color.alpha(mHoleColor) != 0) {
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mSlicePaint);
        }
    }
}
