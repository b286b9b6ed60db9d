/*
 * Thin wrapper over Android Resources that looks up a string by id and formats it with the given
 * arguments.
 */
package com.valrenia.athylps.resources;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourceManager {
    private final Resources resources;

    public ResourceManager(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int resId, Object... formatArgs) {
        // Passes a copy of the varargs array.
        String string = this.resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }
}
