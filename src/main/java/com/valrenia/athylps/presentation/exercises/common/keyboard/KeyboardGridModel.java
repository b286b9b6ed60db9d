package com.valrenia.athylps.presentation.exercises.common.keyboard;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A keyboard grid's title, its answer items and the rule that says whether an item is correct.
 */
public interface KeyboardGridModel<T> {
    Function1<T, Boolean> getValidator();

    List<T> getItems();

    String getTitle();
}
