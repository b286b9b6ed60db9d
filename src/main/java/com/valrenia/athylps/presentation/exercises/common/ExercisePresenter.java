package com.valrenia.athylps.presentation.exercises.common;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.result.ResultItem;
import com.valrenia.athylps.presentation.exercises.result.ResultModel;
import com.valrenia.athylps.timer.CompetitionResult;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Base of the exercise presenters. A subclass deals one exercise of type M in dealNextExercise(); this class deals
 * the first one, and in competition mode runs the competition timer, counts each answer in it and
 * shows the result when the time is up.
 */
public abstract class ExercisePresenter<M, V extends ExerciseModelView<M>> extends DisposablePresenter<V> {
    /**
     * Null until setCurrentExercise is called.
     */
    private M currentExercise;

    public abstract CompetitionTimer getCompetitionInteractor();

    public abstract CompetitionStringProvider getStrings();

    public abstract ExerciseFragment.Mode getExerciseMode();

    // The router of the exercises flow.
    public abstract Router getRouter();

    /**
     * Deals a new exercise and shows it.
     */
    protected abstract void dealNextExercise();

    public final M getCurrentExercise() {
        return currentExercise;
    }

    public final void setCurrentExercise(M exercise) {
        this.currentExercise = exercise;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The event subscription is made before start(), so the finish event of this run arrives
        // after a subscriber already exists.
        if (getExerciseMode() == ExerciseFragment.Mode.COMPETITION) {
            // The timer ends on its own thread; the result is shown on the main thread.
            Disposable results = getCompetitionInteractor().getEvents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCompetitionEvent);
            RxExtensionsKt.addTo(getDisposables(), results);
            startCompetition();
        }
        // Practice and competition both begin with a dealt exercise.
        dealNextExercise();
    }

    /**
     * A right answer: counted in a competition, then the next exercise is dealt.
     */
    public void onCorrectAnswer() {
        if (getExerciseMode() == ExerciseFragment.Mode.COMPETITION) {
            // The answer is counted before the next deal, so the count already includes it when
            // the new exercise shows.
            getCompetitionInteractor().onCorrectAnswer();
        }
        dealNextExercise();
    }

    /**
     * A wrong answer: counted in a competition; the exercise stays, so it can be tried again.
     */
    public void onIncorrectAnswer() {
        if (getExerciseMode() == ExerciseFragment.Mode.COMPETITION) {
            getCompetitionInteractor().onIncorrectAnswer();
        }
    }

    private void startCompetition() {
        // Every run adds its subscription to the presenter's disposables, including runs started
        // by playing again.
        RxExtensionsKt.addTo(getDisposables(), getCompetitionInteractor().start());
    }

    private void onCompetitionEvent(CompetitionTimer.CompetitionEvent event) {
        if (event instanceof CompetitionTimer.CompetitionEvent.CompetitionFinished) {
            // Events other than CompetitionFinished are ignored here.
            getViewState().showCompetitionResult(mapResult(((CompetitionTimer.CompetitionEvent.CompetitionFinished) event).getResult()));
        }
    }

    /**
     * The result holds the best score stored before this competition, so a higher score is a new
     * record. Playing again starts a new competition; leaving goes back from the exercise.
     */
    private ResultModel mapResult(CompetitionResult result) {
        CompetitionStringProvider strings = getStrings();
        // The comparison is strict, so equalling the best score is not a record. For example,
        // score 12 with best 12 shows the best-score title, while 13 shows the previous-best title
        // and the new-record heading.
        boolean newRecord = result.getScore() > result.getBestScore();
        List<ResultItem> items = CollectionsKt.listOf(
                new ResultItem(strings.getScoreTitle(), String.valueOf(result.getScore())),
                new ResultItem(newRecord ? strings.getPreviousBestScoreTitle() : strings.getBestScoreTitle(), String.valueOf(result.getBestScore())),
                new ResultItem(strings.getCorrectCountTitle(), String.valueOf(result.getCorrectCount())),
                new ResultItem(strings.getIncorrectTitle(), String.valueOf(result.getIncorrectCount())));
        return new ResultModel(newRecord ? strings.getNewRecordTitle() : strings.getTimeIsOffTitle(), items,
                () -> {
                    // The dialog is hidden first, then the timer restarts before the new deal, in
                    // the same order as on first attach.
                    getViewState().hideCompetitionResult();
                    startCompetition();
                    dealNextExercise();
                    return Unit.INSTANCE;
                },
                () -> {
                    getViewState().hideCompetitionResult();
                    // Leaves through the flow router, after the dialog has been dismissed.
                    getRouter().exit();
                    return Unit.INSTANCE;
                });
    }
}
