package com.valrenia.athylps.presentation.common;

/**
 * A screen with a fixed name, such as "Settings".
 */
public interface Named {
    /**
     * Returns the text itself, unlike TitledFragment, which returns a resource id.
     */
    String getName();
}
