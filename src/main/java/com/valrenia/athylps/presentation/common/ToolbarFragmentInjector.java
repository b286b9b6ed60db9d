package com.valrenia.athylps.presentation.common;

import com.valrenia.athylps.timer.ToolbarTimerManager;

public final class ToolbarFragmentInjector {

    /**
     * Assigns the timer whose events the toolbar shows.
     */
    public static void injectToolbarTimer(ToolbarFragment instance, ToolbarTimerManager toolbarTimer) {
        // The field is set from outside the class, so it cannot be private.
        instance.toolbarTimerManager = toolbarTimer;
    }
}
