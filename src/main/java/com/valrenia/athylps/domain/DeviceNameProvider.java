package com.valrenia.athylps.domain;

import android.os.Build;

public final class DeviceNameProvider {
    private final String capitalize(String str) {
        if (str != null) {
            if (!(str.length() == 0)) {
                char charAt = str.charAt(0);
                if (!Character.isUpperCase(charAt)) {
                    char upperCase = Character.toUpperCase(charAt);
                    StringBuilder sb = new StringBuilder();
                    sb.append(upperCase);
                    String substring = str.substring(1);
                    sb.append(substring);
                    str = sb.toString();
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
        return kotlin.text.StringsKt.startsWith(lowerModel, lowerManufacturer, false) ? capitalize(model) : capitalize(manufacturer) + ' ' + model;
    }
}
