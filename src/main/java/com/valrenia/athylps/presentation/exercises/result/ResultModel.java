/*
 * Immutable description of a competition result dialog: its title, the rows to list, and two
 * callbacks. The dialog runs the positive callback from its positive button, and the negative one
 * from its negative button and the Back key. All four constructor arguments must be non-null.
 */
package com.valrenia.athylps.presentation.exercises.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultModel {

    private final String title;
    private final List<ResultItem> resultItems;
    /**
     * Runs on every positive-button click. The dialog does not close by itself, so this action
     * decides what happens next.
     */
    private final Function0<Unit> positiveAction;
    /**
     * Runs both for negative-button clicks and for the Back key, so it must suit both paths.
     */
    private final Function0<Unit> negativeAction;

    public ResultModel(String title, List<ResultItem> resultItems, Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(resultItems, "resultItems");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        this.title = title;
        this.resultItems = resultItems;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    public final Function0<Unit> getNegativeAction() {
        return negativeAction;
    }

    public final Function0<Unit> getPositiveAction() {
        return positiveAction;
    }

    public final List<ResultItem> getResultItems() {
        return resultItems;
    }

    public final String getTitle() {
        return title;
    }
}
