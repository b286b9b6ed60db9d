/*
 * Plays the Combinations and Winner exercises through AppDriver and drives the exercise's
 * ViewPager2 with fake drags: page 0 is the ad, 1 the keyboard and 2 the hint. Hints are checked
 * by holding a hint view and reading which table cards stay undimmed. Answers are checked by
 * clicking a key and reading its text colour, and new deals by polling the table until it changes.
 * The competition test swaps RxJava's computation scheduler for a TestScheduler, so the timer
 * moves only when the test advances it. The @After hook resets RxJavaPlugins, so neither that
 * scheduler nor the error handler outlives the test. Main-looper time is advanced through
 * Robolectric's shadow looper, so animations and touch feedback complete.
 */
package com.valrenia.athylps.presentation.exercises.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.GsonBuilder;
import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.views.CircleProgressView;
import com.valrenia.athylps.presentation.views.PokerCardView;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.storage.PreferencesStore;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Combinations and Winner exercises as a user plays them: practice (a deal on the table, the
 * question, feedback on the answer, the hint page), competition (the toolbar timer, the result
 * dialog, the best score) and each rules screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ExerciseScreensTest {
    /**
     * The ten keyboard labels in strength order, in texts() form. The practice test escapes the
     * opening brackets to use the string inside a regex.
     */
    private static final String KEYS = " [Royal flush] [Straight flush] [Four of a kind] [Full house] [Flush] [Straight]"
            + " [Three of a kind] [Two pair] [One pair] [High card]";

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void combinationsPracticeJudgesTheNamedCombinationAndItsHintMarksItsCards() {
        AppDriver app = AppDriver.start().tap("Exercises").tap("Combinations");
        app.tap("Practice");
        // The question asks about either your combination or the opponent's, so the whole screen
        // is matched by a regex with both forms.
        assertTrue(app.texts(), app.texts().matches(" \\[Combinations] \\[What is (your|the opponent's) combination\\?]" + KEYS.replace("[", "\\[")));
        List<Card> deal = table(app, false);
        // Nine cards: the opponent's two, five on the board and the player's two.
        assertEquals(9, deal.size());

        // On the hint page, comboHint shows the name of the correct combination, which becomes the
        // expected answer.
        swipe(app, 2);
        TextView hint = app.activity.findViewById(R.id.comboHint);
        String answer = hint.getText().toString();
        // Holding the hint dims the cards outside the combination, so between one and five cards
        // stay bright. Releasing it must bring back the full deal.
        press(hint, MotionEvent.ACTION_DOWN);
        int marked = table(app, true).size();   // the combination's cards stay bright, the rest dim
        assertTrue(marked + " cards marked", marked >= 1 && marked <= 5);
        press(hint, MotionEvent.ACTION_UP);
        assertEquals(deal, table(app, true));

        swipe(app, 1);
        // High card is a wrong key unless High card is the answer, in which case Flush is; either
        // way the chosen key differs from the answer.
        TextView wrong = key(app, answer.equals("High card") ? "Flush" : "High card");
        answer(app, wrong);
        assertEquals(app.activity.getColor(R.color.color_failure), wrong.getCurrentTextColor());
        // A wrong answer keeps the same deal on the table.
        assertEquals(deal, table(app, false));
        TextView right = key(app, answer);
        answer(app, right);
        assertEquals(app.activity.getColor(R.color.color_success), right.getCurrentTextColor());
        // The right answer leads to a new deal, which nextDeal waits for.
        assertNotEquals(deal, nextDeal(app, deal));
    }

    @Test
    public void winnerPracticeJudgesWhoWinsAndItsHintMarksEachHand() {
        AppDriver app = AppDriver.start().tap("Exercises").tap("Winner");
        app.tap("Practice");
        assertEquals(" [Winner] [Who wins?] [Me] [Opponent] [Draw]", app.texts());
        assertFalse(app.activity.findViewById(R.id.timer).isShown());   // no timer in practice
        List<Card> deal = table(app, false);

        swipe(app, 2);
        String winner = ((TextView) app.activity.findViewById(R.id.answerText)).getText().toString();
        // The hint page shows the verdict and both hands, plus a Kicker line when a kicker decides
        // the hand.
        assertTrue(app.texts(), app.texts().matches(" \\[Winner] \\[Who wins\\?] \\[.*] \\[Your hand: .*] \\[Opponent's hand: .*]( \\[Kicker])?"));
        press(app.activity.findViewById(R.id.playerHandHint), MotionEvent.ACTION_DOWN);
        List<Card> marked = table(app, true);
        // The table lists the opponent's cards at 0 and 1, the board at 2 to 6 and the player's
        // cards at 7 and 8. Holding the player's hint must leave the opponent's two cards dimmed.
        assertFalse(marked.contains(deal.get(0)) || marked.contains(deal.get(1)));   // the opponent's two cards
        press(app.activity.findViewById(R.id.playerHandHint), MotionEvent.ACTION_UP);
        press(app.activity.findViewById(R.id.npcHandHint), MotionEvent.ACTION_DOWN);
        marked = table(app, true);
        // Holding the opponent's hint must leave the player's cards at 7 and 8 dimmed.
        assertFalse(marked.contains(deal.get(7)) || marked.contains(deal.get(8)));   // the player's two cards
        press(app.activity.findViewById(R.id.npcHandHint), MotionEvent.ACTION_UP);

        swipe(app, 0);
        assertEquals(" [Winner] [Sponsored]", app.texts());   // no ad ever loads
        swipe(app, 1);
        // Maps the hint's verdict to its key: "You win" gives Me, "The opponent wins" gives
        // Opponent, and any other verdict gives Draw.
        String right = winner.equals("You win") ? "Me" : winner.equals("The opponent wins") ? "Opponent" : "Draw";
        // Me when the answer is Draw, otherwise Draw, so the key is always wrong.
        TextView wrong = key(app, right.equals("Draw") ? "Me" : "Draw");
        answer(app, wrong);
        assertEquals(app.activity.getColor(R.color.color_failure), wrong.getCurrentTextColor());
        assertEquals(deal, table(app, false));
        answer(app, key(app, right));
        assertNotEquals(deal, nextDeal(app, deal));
    }

    @Test
    public void competitionCountsEachAnswerUntilTimeIsUpThenShowsTheScoreAndKeepsTheBest() {
        AppDriver app = AppDriver.start().tap("Exercises").tap("Winner");
        TestScheduler clock = new TestScheduler();
        // Installed after the app starts but before Competition is tapped, so the competition's
        // timer is expected to run on this clock and on no real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app.tap("Competition");
        CircleProgressView timer = app.activity.findViewById(R.id.timer);
        assertTrue(timer.isShown());

        swipe(app, 2);
        String winner = ((TextView) app.activity.findViewById(R.id.answerText)).getText().toString();
        swipe(app, 1);
        String right = winner.equals("You win") ? "Me" : winner.equals("The opponent wins") ? "Opponent" : "Draw";
        answer(app, key(app, right.equals("Draw") ? "Me" : "Draw"));
        assertEquals(1.11f, timer.getProgress(), 0.01f);   // a wrong answer costs a second
        answer(app, key(app, right));
        assertEquals(0.33f, timer.getProgress(), 0.01f);   // a right one wins 0.7 s back
        // At 89 seconds the competition still runs, and by 90 seconds its result dialog is shown.
        clock.advanceTimeBy(89, TimeUnit.SECONDS);
        app.settle(0);
        assertNull(app.dialog());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        app.settle(0);
        // One right and one wrong answer score 9; the previous best was 0, so the dialog announces
        // a new record.
        assertEquals(" | dialog: [New record!] [Score] [9] [Previous best score] [0] [Correct answers] [1] [Wrong answers] [1]"
                + " [Exit] [Play again]", app.texts().substring(app.texts().indexOf(" | dialog:")));
        // Best scores and statistics are read back from the "shared_prefs" preferences through the
        // app's own store classes. Only the Winner best score changed.
        PreferencesStore store = new PreferencesStore(app.activity.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
        assertEquals(9, store.getInt("winner_best_score"));
        assertEquals(0, store.getInt("combinations_best_score"));
        StatisticsRepository statistics = new StatisticsRepository(store, new GsonBuilder().create());
        // Two entries, matching the two answers given.
        assertEquals(2, statistics.getEntries().size());

        app.tap("Play again");
        // Play again with no answers: once time runs out, the score is 0 and the kept best score
        // of 9 is shown instead of a record.
        clock.advanceTimeBy(91, TimeUnit.SECONDS);
        app.settle(0);
        assertTrue(app.texts(), app.texts().endsWith(" | dialog: [Time is up!] [Score] [0] [Best score] [9] [Correct answers] [0]"
                + " [Wrong answers] [0] [Exit] [Play again]"));
        app.back();   // the dialog's back leaves the exercise
        // Lets the exercise finish closing before the dialog and page text are checked.
        app.settle(300);
        assertNull(app.dialog());
        assertTrue(app.texts(), app.shows("Tell who wins the hand: you, the opponent or nobody."));

        app.tap("Competition");
        app.back();   // a competition left before its end records no answer
        // Leaving by back before time runs out changes neither the statistics nor the best score.
        assertEquals(2, statistics.getEntries().size());
        assertEquals(9, store.getInt("winner_best_score"));

        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava routes to its error handler are collected here instead of reaching
        // the default handler. A recreated activity with a running timer must produce none within
        // the next second.
        RxJavaPlugins.setErrorHandler(crashes::add);
        app.tap("Competition");
        app.activity.recreate();   // turned while the timer runs: the toolbar left behind no longer follows it
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        app.settle(0);
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void eachRulesScreenShowsAnExampleDealExplainedAndDealsAnotherOnTheButton() {
        AppDriver app = AppDriver.start().tap("Exercises");
        for (String exercise : new String[] {"Combinations", "Winner"}) {
            app.tap(exercise);
            app.tap("Rules");
            List<Card> deal = table(app, false);
            assertEquals(9, deal.size());
            String explained = app.texts();
            // The verdict part of the pattern applies only to Winner; for Combinations it is
            // empty, so the pattern ends at the two hands.
            String winner = exercise.equals("Winner") ? "( \\[The kicker .+ decides the hand.])? \\[(You win the hand|The opponent wins the hand|It is a draw: the pot is split)\\.]" : "";
            assertTrue(explained, explained.matches(" \\[" + exercise + "] \\[Your cards .+] \\[The opponent's cards .+]" + winner + " \\[Another example]"));
            app.tap("Another example");
            // Another example must deal a different table and change the explanation.
            assertNotEquals(deal, nextDeal(app, deal));
            assertNotEquals(explained, app.texts());
            // The first back returns from the rules to the exercise page, and the second to the
            // list, so the next exercise can be tapped by name.
            app.back().back();
        }
    }

    /** Swipes the exercise's pager to a page: 0 ad, 1 keyboard, 2 hint. */
    private static void swipe(AppDriver app, int page) {
        ViewPager2 pager = app.activity.findViewById(R.id.keyboard_pager);
        // Each pass drags 60% of the width toward the target page: a negative offset moves to the
        // next page. The loop has no bound, so a page that never settles keeps it running.
        while (pager.getCurrentItem() != page) {
            pager.beginFakeDrag();
            pager.fakeDragBy((pager.getCurrentItem() < page ? -0.6f : 0.6f) * pager.getWidth());
            pager.endFakeDrag();
            // A second of main-looper time lets the pager's settle animation end before the
            // current item is read again.
            idle(1000);
        }
    }

    private static TextView key(AppDriver app, String text) {
        // The view showing the key's label; answer climbs from it to the part that takes clicks.
        return (TextView) AppDriver.find(app.activity.getWindow().getDecorView(), text);
    }

    /** Taps a key, waits past its feedback animation and lets the core deal in the background. */
    private static void answer(AppDriver app, TextView key) {
        View view = key;
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle(400);
        app.settle(300);
    }

    private static void press(View view, int action) {
        // A touch at (1, 1) with zero timestamps. The hint views react to the action alone, and
        // the idle time lets the dim animation run.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        idle(400);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The table once the core, dealing in the background, has shown a deal other than this one (at most 5 s). */
    private static List<Card> nextDeal(AppDriver app, List<Card> deal) {
        // Polls every 100 ms of settle time, up to 5000 ms. It returns the table even when it has
        // not changed, so the caller's assertNotEquals fails after the timeout.
        for (int waited = 0; waited < 5000 && deal.equals(table(app, false)); waited += 100) app.settle(100);
        return table(app, false);
    }

    /** The cards on the table: the opponent's two, the board, the player's two; or only the ones not dimmed. */
    private static List<Card> table(AppDriver app, boolean undimmedOnly) {
        List<Card> cards = new ArrayList<>();
        ViewGroup table = app.activity.findViewById(R.id.table);
        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);
            // Only visible card views count. With undimmedOnly set, a card whose R.id.dim overlay
            // has an alpha above 0.5 is skipped as dimmed.
            if (child instanceof PokerCardView && child.getVisibility() == View.VISIBLE
                    && !(undimmedOnly && child.findViewById(R.id.dim).getAlpha() > 0.5f)) {
                cards.add(((PokerCardView) child).getCard());
            }
        }
        return cards;
    }
}
