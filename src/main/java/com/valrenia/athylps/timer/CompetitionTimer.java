package com.valrenia.athylps.timer;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager.Event;
import com.valrenia.athylps.scoring.BestScoreSource;
import com.valrenia.athylps.storage.PreferencesStore;

import d.a.f_2;
import d.a.g_2;
import d.a.w.b_2;

import f.r.d.k;
import f.r.d.q;

import java.util.concurrent.TimeUnit;

public final class CompetitionTimer {
    private final ToolbarTimerManager toolbarTimerManager;
    private final PreferencesStore spManager;
    private final BestScoreSource competitionConfig;
    private final CompetitionAnalytics analytics;
    private final AnswerTimer statisticCollectManager;
    private final b_2<CompetitionEvent> eventsSubject;
    private final b_2<ToolbarTimerManager.Event> toolbarEvents;
    private final f_2<ToolbarTimerManager.Event> timerObservable;

    /**
     * Reset by start(), then read by finishCompetition to compute the score.
     */
    private int correctCount;
    private int incorrectCount;

    public CompetitionTimer(ToolbarTimerManager toolbarTimerManager, PreferencesStore spManager, BestScoreSource competitionConfig,
                            CompetitionAnalytics analytics, AnswerTimer statisticCollectManager) {
        k.f(toolbarTimerManager, "toolbarTimerManager");
        k.f(spManager, "spManager");
        k.f(competitionConfig, "competitionConfig");
        k.f(analytics, "analytics");
        k.f(statisticCollectManager, "statisticCollectManager");

        this.toolbarTimerManager = toolbarTimerManager;
        this.spManager = spManager;
        this.competitionConfig = competitionConfig;
        this.analytics = analytics;
        this.statisticCollectManager = statisticCollectManager;

        eventsSubject = b_2.K();
        toolbarEvents = b_2.K();

        // The stream is rebuilt for each subscription, so each start() gets its own running total;
        // the hook registered second calls cancelTimer.
        timerObservable = f_2
            .<ToolbarTimerManager.Event>h(emitter -> createTimerStream(this, emitter))
            .i(() -> cancelTimer(this));
    }

    public final f_2<CompetitionEvent> getEvents() {
        return eventsSubject;
    }

    public final void onIncorrectAnswer() {
        // Answer progress goes through toolbarEvents, where it is clamped before being added to
        // the total.
        toolbarEvents.e(new ToolbarTimerManager.Event.ToolbarTimerProgress(competitionConfig.getBonus()));

        incorrectCount++;
        updateIncorrectStatistics();
    }

    public final void onCorrectAnswer() {
        toolbarEvents.e(new ToolbarTimerManager.Event.ToolbarTimerProgress(competitionConfig.getPenalty()));

        correctCount++;
        updateCorrectStatistics();
    }

    /**
     * Counts are reset and answer timing restarted before subscribing; the caller owns the
     * returned subscription.
     */
    public final d.a.p.b_2 start() {
        correctCount = 0;
        incorrectCount = 0;

        statisticCollectManager.start();

        return timerObservable.D(
            event -> forwardToolbarEvent(this, event),
            error -> printError(error),
            () -> onTimerComplete(this)
        );
    }

    // Merges answer-driven progress with periodic ticks; the stream completes once the total reaches 100.
    private static final void createTimerStream(CompetitionTimer competitionTimer, g_2 emitter) {
        k.f(competitionTimer, "this$0");
        k.f(emitter, "emitter");

        // Running progress total for this subscription only.
        q timerTotal = new q();

        // A tick fires every getCount() milliseconds. Ticks are not clamped, so a tick can carry
        // the total past 100, for example from 98 to 103 with a percent of 5.
        f_2<ToolbarTimerManager.Event> ticker = f_2.u(competitionTimer.competitionConfig.getCount(), TimeUnit.MILLISECONDS)
            .w(tick -> nextTimerEvent(timerTotal, emitter, competitionTimer, tick));

        // Clamped answer events and ticks share one total; each event's progress is added before
        // it is forwarded.
        d.a.p.b_2 subscription = f_2.x(competitionTimer.toolbarEvents.w(event -> clampProgressEvent(timerTotal, event)), ticker)
            .A(Event.ToolbarTimerReset.INSTANCE)
            .l(event -> accumulateProgress(timerTotal, event))
            .C(
                value -> emitter.e(value),
                error -> emitter.a((Throwable)error)
            );

        // Disposing the emitter also disposes the inner subscription, stopping the ticker.
        emitter.c(() -> disposeTimer(subscription));
    }

    private static final Event.ToolbarTimerProgress nextTimerEvent(q timerTotal, g_2 emitter,
                                                                        CompetitionTimer competitionTimer, Long it) {
        k.f(timerTotal, "$timerTotal");
        k.f(emitter, "$emitter");
        k.f(competitionTimer, "this$0");
        k.f(it, "it");

        Event.ToolbarTimerProgress progress;
        // Once the total is at or above 100, the next tick completes the stream and adds zero.
        if (timerTotal.j >= 100.0F) {
            emitter.b();

            progress = new Event.ToolbarTimerProgress(0.0F);
        } else {
            progress = new Event.ToolbarTimerProgress(competitionTimer.competitionConfig.getPercent());
        }

        return progress;
    }

    // Caps the progress so that the accumulated total never exceeds 100.
    private static final Event clampProgressEvent(q timerTotal, Event event) {
        k.f(timerTotal, "$timerTotal");
        k.f(event, "event");

        // Example: with a total of 95, an event of 10 becomes 5; with a total of 40, it stays 10.
        float clampedProgress = 100 - timerTotal.j > event.getProgress() ? event.getProgress() : 100 - timerTotal.j;

        return new Event.ToolbarTimerProgress(clampedProgress);
    }

    private static final void accumulateProgress(q timerTotal, Event event) {
        k.f(timerTotal, "$timerTotal");

        timerTotal.j += event.getProgress();
    }

    private static final void disposeTimer(d.a.p.b_2 subscription) {
        subscription.dispose();
    }

    private static final void forwardToolbarEvent(CompetitionTimer competitionTimer, Event event) {
        k.f(competitionTimer, "this$0");

        competitionTimer.toolbarTimerManager.postEvent(event);
    }

    private static final void printError(Throwable error) {
        System.out.println(error);
    }

    private static final void onTimerComplete(CompetitionTimer competitionTimer) {
        k.f(competitionTimer, "this$0");

        competitionTimer.finishCompetition();
    }

    /**
     * Records one answer, then restarts timing for the next one.
     */
    private final void updateCorrectStatistics() {
        statisticCollectManager.recordAnswers(1, 0);
        statisticCollectManager.start();
    }

    private final void updateIncorrectStatistics() {
        statisticCollectManager.recordAnswers(0, 1);
        statisticCollectManager.start();
    }

    private final void finishCompetition() {
        // The previous best is read before it may be overwritten, so the result reports the old
        // best.
        int bestScore = spManager.getInt(competitionConfig.getKey());
        // Example: with a threshold of 10 and a base score of 5, 7 correct and 3 incorrect give 70
        // - 15 = 55; the score is floored at 0.
        int currentScore = Math.max(0, correctCount * competitionConfig.getThreshold() - incorrectCount * competitionConfig.getBaseScore());

        if (currentScore > bestScore) {
            spManager.putInt(competitionConfig.getKey(), currentScore);
        }

        CompetitionResult result = new CompetitionResult(currentScore, bestScore, correctCount, incorrectCount);

        analytics.logCompetitionComplete(correctCount, incorrectCount);
        // The stop event is posted before the finished event is emitted.
        toolbarTimerManager.postEvent(Event.ToolbarTimerStop.INSTANCE);
        eventsSubject.e(new CompetitionEvent.CompetitionFinished(result));
    }

    private static final void cancelTimer(CompetitionTimer competitionTimer) {
        k.f(competitionTimer, "this$0");

        // Cancelling records one incorrect answer and restarts timing.
        competitionTimer.updateIncorrectStatistics();
    }

    public abstract static class CompetitionEvent {
        private CompetitionEvent() {
        }

        public CompetitionEvent(f.r.d.g_2 marker) {
            this();
        }

        public static final class CompetitionFinished extends CompetitionEvent {
            private final CompetitionResult result;

            public final CompetitionResult getResult() {
                return this.result;
            }

            public CompetitionFinished(CompetitionResult result) {
                super(null);
                k.f(result, "result");
                this.result = result;
            }
        }
    }
}
