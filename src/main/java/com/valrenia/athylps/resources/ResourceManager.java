package com.valrenia.athylps.resources;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourceManager {
    private final Resources resources;

    public ResourceManager(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int i, Object... objArr) {
        String string = this.resources.getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }
}
