package com.valrenia.athylps.presentation.common;

/**
 * A view that shows whether its content is still loading.
 */
public interface ProgressListener {
    void setLoading(boolean loading);
}
