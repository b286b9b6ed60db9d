/*
 * Stand-in for MPAndroidChart's DataSet with BaseDataSet (3.1.0): the entries, colours and value
 * switch of one data set. The app sets no legend form of its own, so the library's defaults answer.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;

    /**
     * A null list stays null here; the library puts an empty list in its place.
     */
    public DataSet(List<T> values, String label) {
        mValues = values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public Legend.LegendForm getForm() {
        return Legend.LegendForm.DEFAULT;
    }

    public float getFormSize() {
        return Float.NaN;
    }

    public float getFormLineWidth() {
        return Float.NaN;
    }

    public DashPathEffect getFormLineDashEffect() {
        return null;
    }
}
