/*
 * Runs a timed competition. start() resets the answer counts and subscribes to a timer stream that
 * merges answer-driven progress with periodic ticks, and every event from that stream goes to
 * ToolbarTimerManager. onCorrectAnswer and onIncorrectAnswer push progress into the stream,
 * increase their counter and record the answer with AnswerTimer. When a tick finds the accumulated
 * progress at 100 or more, the stream completes and finishCompetition scores the run, stores any
 * new best score, logs analytics, posts a stop event and emits CompetitionFinished on getEvents().
 * Disposing the Disposable that start() returns tears the ticker down and restarts AnswerTimer.
 */
package com.valrenia.athylps.timer;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager.Event;
import com.valrenia.athylps.scoring.BestScoreSource;
import com.valrenia.athylps.storage.PreferencesStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.TimeUnit;

public final class CompetitionTimer {
    private final ToolbarTimerManager toolbarTimerManager;
    private final PreferencesStore preferencesStore;
    private final BestScoreSource bestScoreSource;
    private final CompetitionAnalytics analytics;
    private final AnswerTimer answerTimer;
    /**
     * Emits CompetitionFinished once for each completed run. As a PublishSubject, it reaches only
     * the observers that are subscribed at that moment.
     */
    private final PublishSubject<CompetitionEvent> eventsSubject;
    /**
     * Answer-driven progress events. They reach a timer only while a start() subscription is live;
     * with no subscriber, the PublishSubject drops them.
     */
    private final PublishSubject<ToolbarTimerManager.Event> toolbarEvents;
    /**
     * Cold stream: each subscription made by start() runs createTimerStream again, with its own
     * progress total starting at 0.
     */
    private final Observable<ToolbarTimerManager.Event> timerObservable;

    /**
     * Reset by start() and read by finishCompetition. The answer methods increase these counters
     * even when no timer is running.
     */
    private int correctCount;
    private int incorrectCount;

    public CompetitionTimer(ToolbarTimerManager toolbarTimerManager, PreferencesStore preferencesStore, BestScoreSource bestScoreSource,
                            CompetitionAnalytics analytics, AnswerTimer answerTimer) {
        Intrinsics.checkNotNullParameter(toolbarTimerManager, "toolbarTimerManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(bestScoreSource, "bestScoreSource");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(answerTimer, "answerTimer");

        this.toolbarTimerManager = toolbarTimerManager;
        this.preferencesStore = preferencesStore;
        this.bestScoreSource = bestScoreSource;
        this.analytics = analytics;
        this.answerTimer = answerTimer;

        eventsSubject = PublishSubject.create();
        toolbarEvents = PublishSubject.create();

        // Through doOnDispose, disposing the Disposable that start() returns runs cancelTimer.
        timerObservable = Observable
            .<ToolbarTimerManager.Event>create(emitter -> createTimerStream(this, emitter))
            .doOnDispose(() -> cancelTimer(this));
    }

    public final Observable<CompetitionEvent> getEvents() {
        return eventsSubject;
    }

    public final void onIncorrectAnswer() {
        // The answer progress comes from BestScoreSource. In the timer stream it is capped at the
        // room left below 100, and it is sent before the counter changes.
        toolbarEvents.onNext(new ToolbarTimerManager.Event.ToolbarTimerProgress(bestScoreSource.getIncorrectAnswerProgress()));

        incorrectCount++;
        updateIncorrectStatistics();
    }

    public final void onCorrectAnswer() {
        toolbarEvents.onNext(new ToolbarTimerManager.Event.ToolbarTimerProgress(bestScoreSource.getCorrectAnswerProgress()));

        correctCount++;
        updateCorrectStatistics();
    }

    /**
     * Subscribe to getEvents() before the run ends, then call start(). Each call zeroes the shared
     * counters, starts AnswerTimer and subscribes again, so two calls without disposing run two
     * timers that update the same counters.
     */
    public final io.reactivex.disposables.Disposable start() {
        correctCount = 0;
        incorrectCount = 0;

        answerTimer.start();

        // Only completion leads to finishCompetition. An error is printed, so that run saves no
        // score and emits no result.
        return timerObservable.subscribe(
            event -> forwardToolbarEvent(this, event),
            error -> printError(error),
            () -> onTimerComplete(this)
        );
    }

    // Merges answer-driven progress with periodic ticks; the stream completes once the total reaches 100.
    private static final void createTimerStream(CompetitionTimer competitionTimer, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(competitionTimer, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // Running total of all progress emitted in this subscription. The answer clamp reads it
        // and the tick check compares it with 100.
        Ref.FloatRef timerTotal = new Ref.FloatRef();

        // A tick fires every getTickMillis() milliseconds. Ticks are not clamped, so a tick can carry
        // the total past 100, for example from 98 to 103 with a percent of 5.
        Observable<ToolbarTimerManager.Event> ticker = Observable.interval(competitionTimer.bestScoreSource.getTickMillis(), TimeUnit.MILLISECONDS)
            .map(tick -> nextTimerEvent(timerTotal, emitter, competitionTimer, tick));

        // Order matters: the clamp reads the total before doOnNext adds the event, and a tick is
        // mapped before it is added. Example: with a total of 90, an answer progress of 15 is
        // clamped to 10 and the total becomes 100, but the run ends only at the next tick.
        // startWith sends Reset first, which adds 0 and tells the toolbar to start over.
        io.reactivex.disposables.Disposable subscription = Observable.merge(competitionTimer.toolbarEvents.map(event -> clampProgressEvent(timerTotal, event)), ticker)
            .startWith(Event.ToolbarTimerReset.INSTANCE)
            .doOnNext(event -> accumulateProgress(timerTotal, event))
            .subscribe(
                value -> emitter.onNext(value),
                error -> emitter.onError((Throwable)error)
            );

        // When the outer stream is disposed, completes or errors, this inner subscription is
        // disposed, which stops the interval and stops listening to answers.
        emitter.setCancellable(() -> disposeTimer(subscription));
    }

    /**
     * Completion is checked only here, on a tick, against the total before that tick is added. The
     * 0 progress returned after onComplete is not delivered downstream, because the emitter has
     * already completed.
     */
    private static final Event.ToolbarTimerProgress nextTimerEvent(Ref.FloatRef timerTotal, ObservableEmitter emitter,
                                                                        CompetitionTimer competitionTimer, Long it) {
        Intrinsics.checkNotNullParameter(timerTotal, "$timerTotal");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(competitionTimer, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        Event.ToolbarTimerProgress progress;
        if (timerTotal.element >= 100.0F) {
            emitter.onComplete();

            progress = new Event.ToolbarTimerProgress(0.0F);
        } else {
            progress = new Event.ToolbarTimerProgress(competitionTimer.bestScoreSource.getPercent());
        }

        return progress;
    }

    // Caps the progress so that the accumulated total never exceeds 100.
    private static final Event clampProgressEvent(Ref.FloatRef timerTotal, Event event) {
        Intrinsics.checkNotNullParameter(timerTotal, "$timerTotal");
        Intrinsics.checkNotNullParameter(event, "event");

        // Takes the smaller of the event's progress and the room left below 100. With a total of
        // 97, a progress of 10 becomes 3 and a progress of 2 stays 2.
        float clampedProgress = 100 - timerTotal.element > event.getProgress() ? event.getProgress() : 100 - timerTotal.element;

        return new Event.ToolbarTimerProgress(clampedProgress);
    }

    private static final void accumulateProgress(Ref.FloatRef timerTotal, Event event) {
        Intrinsics.checkNotNullParameter(timerTotal, "$timerTotal");

        // Runs for every merged event, including ticks and the 0 of Reset.
        timerTotal.element += event.getProgress();
    }

    private static final void disposeTimer(io.reactivex.disposables.Disposable subscription) {
        subscription.dispose();
    }

    private static final void forwardToolbarEvent(CompetitionTimer competitionTimer, Event event) {
        Intrinsics.checkNotNullParameter(competitionTimer, "this$0");

        // Every event the timer stream emits, starting with Reset, goes to the toolbar through
        // this manager.
        competitionTimer.toolbarTimerManager.postEvent(event);
    }

    private static final void printError(Throwable error) {
        // The error is only printed to standard output; the run stops without finishing.
        System.out.println(error);
    }

    private static final void onTimerComplete(CompetitionTimer competitionTimer) {
        Intrinsics.checkNotNullParameter(competitionTimer, "this$0");

        competitionTimer.finishCompetition();
    }

    /**
     * Records one correct answer and restarts answer timing for the next question.
     */
    private final void updateCorrectStatistics() {
        answerTimer.recordAnswers(1, 0);
        answerTimer.start();
    }

    /**
     * Records one incorrect answer and restarts answer timing for the next question.
     */
    private final void updateIncorrectStatistics() {
        answerTimer.recordAnswers(0, 1);
        answerTimer.start();
    }

    private final void finishCompetition() {
        // The stored best is read before any write, so the result carries the previous best even
        // when this run beats it.
        int bestScore = preferencesStore.getInt(bestScoreSource.getKey());
        // Example: with 10 points a correct answer and 5 an incorrect one, 7 correct and 3
        // incorrect give 70 - 15 = 55; the score is floored at 0.
        int currentScore = Math.max(0, correctCount * bestScoreSource.getCorrectAnswerPoints() - incorrectCount * bestScoreSource.getIncorrectAnswerPoints());

        // On a tie the stored best is left as it is.
        if (currentScore > bestScore) {
            preferencesStore.putInt(bestScoreSource.getKey(), currentScore);
        }

        CompetitionResult result = new CompetitionResult(currentScore, bestScore, correctCount, incorrectCount);

        // Analytics are logged first, then Stop goes to the toolbar, and last the finished event
        // reaches observers of getEvents().
        analytics.logCompetitionComplete(correctCount, incorrectCount);
        toolbarTimerManager.postEvent(Event.ToolbarTimerStop.INSTANCE);
        eventsSubject.onNext(new CompetitionEvent.CompetitionFinished(result));
    }

    private static final void cancelTimer(CompetitionTimer competitionTimer) {
        Intrinsics.checkNotNullParameter(competitionTimer, "this$0");

        // Cancelling records no answer (a competition left counts only the answers given) and restarts timing.
        competitionTimer.answerTimer.start();
    }

    /**
     * Base type for the events emitted on getEvents(). CompetitionFinished carries the
     * CompetitionResult that finishCompetition builds.
     */
    public abstract static class CompetitionEvent {
        private CompetitionEvent() {
        }

        public CompetitionEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public static final class CompetitionFinished extends CompetitionEvent {
            private final CompetitionResult result;

            public final CompetitionResult getResult() {
                return this.result;
            }

            public CompetitionFinished(CompetitionResult result) {
                super(null);
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }
        }
    }
}
