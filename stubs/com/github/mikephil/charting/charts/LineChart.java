/*
 * Stand-in for MPAndroidChart's LineChart (3.1.0), a plain chart view: each line data set is drawn
 * as a polyline through its entries with the renderer's paint (its shader included), the fill
 * drawable under it when filling is on, and the y axes' labels inside the chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final DataRenderer mRenderer = new DataRenderer();
    private boolean mPinchZoomEnabled;
    private boolean mDrawGridBackground;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The x axis is kept but never drawn: no x labels, axis line or grid appear, unlike the
     * library.
     */
    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    /**
     * This and the grid-background flag are only stored; the stub never zooms or fills a grid
     * background.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF content = drawLegend(canvas);
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // The axes span exactly the data's extremes, without the library's default 10% space above
        // and below the y range.
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = content.left + (values.get(i).getX() - xMin) / xRange * content.width();
                float y = content.bottom - (values.get(i).getY() - yMin) / yRange * content.height();
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(content.left + (values.get(values.size() - 1).getX() - xMin) / xRange * content.width(), content.bottom);
                area.lineTo(content.left + (values.get(0).getX() - xMin) / xRange * content.width(), content.bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fill.draw(canvas);
                canvas.restore();
            }
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(line, paint);
        }
        drawAxisLabels(canvas, mAxisLeft, content, yMin, yRange, false);
        drawAxisLabels(canvas, mAxisRight, content, yMin, yRange, true);
    }

    private void drawAxisLabels(Canvas canvas, YAxis axis, RectF content, float yMin, float yRange, boolean right) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(10f * mDensity);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTypeface(axis.getTypeface());
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels always split the range in count - 1 equal steps, as if forced: yMin 0, yRange
            // 100, count 6 give 0, 20 … 100.
            float value = yMin + yRange * i / (count - 1);
            String text = axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            float x = right ? content.right - axis.getXOffset() * mDensity - mTextPaint.measureText(text)
                    : content.left + axis.getXOffset() * mDensity;
            canvas.drawText(text, x, content.bottom - (float) i / (count - 1) * content.height(), mTextPaint);
        }
    }
}
