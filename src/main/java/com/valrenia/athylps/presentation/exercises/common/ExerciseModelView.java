package com.valrenia.athylps.presentation.exercises.common;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import moxy.MvpView;

/**
 * View of an exercise screen: shows one dealt exercise of type T, and the result of a finished
 * competition.
 */
public interface ExerciseModelView<T> extends MvpView {
    void showExercise(T exercise);

    void showCompetitionResult(ResultModel result);

    /**
     * Called by the play-again and leave actions, and also when the fragment's view is destroyed.
     */
    void hideCompetitionResult();
}
