/*
 * Function object that forwards a clicked ListItem to performExerciseClick on the
 * ExercisesListPresenter given as the receiver. The fragment hands it to the list adapter as a
 * Function1.
 */
package com.valrenia.athylps.presentation.exercises.list;

import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ExerciseClickHandler extends FunctionReferenceImpl implements Function1 {

    ExerciseClickHandler(Object receiver) {
        super(1, receiver, ExercisesListPresenter.class, "performExerciseClick", "performExerciseClick(Lcom/valrenia/athylps/presentation/exercises/list/list/ExerciseItem;)V", 0);
    }

    public final void onExerciseClick(ListItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((ExercisesListPresenter) receiver).performExerciseClick(item);
    }


    /**
     * Casts the argument to ListItem, runs the click, and returns Unit, because Function1 must
     * return a value even for a void call.
     */
    @Override
    public Object invoke(Object item) {
        this.onExerciseClick((ListItem) item);
        return Unit.INSTANCE;
    }

}
