/* Stand-in for MPAndroidChart's PieEntry (3.1.0): a slice value, kept as the entry's y. */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
