package com.valrenia.athylps.presentation.common;

/**
 * A screen whose title the flow's toolbar shows.
 */
public interface TitledFragment {
    /**
     * A string resource id, not text; the toolbar looks up the string.
     */
    int getTitleRes();
}
