/*
 * Builds a readable device name from the platform's manufacturer and model strings, capitalizing
 * the first letter.
 */
package com.valrenia.athylps.domain;

import android.os.Build;

public final class DeviceNameProvider {
    /**
     * Null or empty input gives an empty string; only the first character is upper-cased.
     */
    private final String capitalize(String str) {
        if (str != null) {
            if (!(str.length() == 0)) {
                char first = str.charAt(0);
                if (!Character.isUpperCase(first)) {
                    str = Character.toUpperCase(first) + str.substring(1);
                }
                return str;
            }
        }
        return "";
    }

    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String lowerModel = model.toLowerCase();
        String lowerManufacturer = manufacturer.toLowerCase();
        // The case-insensitive prefix check avoids repeating the maker: maker "maker" with model
        // "Maker X1" or with model "X1" both give "Maker X1".
        return kotlin.text.StringsKt.startsWith(lowerModel, lowerManufacturer, false) ? capitalize(model) : capitalize(manufacturer) + ' ' + model;
    }
}
