/* Stand-in for MPAndroidChart's ValueFormatter (3.1.0): turns a value into the text drawn for it. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
