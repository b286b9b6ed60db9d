/*
 * Runs the Outs, Odds, Pot odds and Should call exercises through AppDriver, keeping the driver in
 * a field so every helper works on the same app. Each practice test reads the correct answer on
 * the hint page (swipe(-1)) and returns to the keyboard (swipe(1)). answerWrongThenRight then
 * checks that a wrong key keeps the current exercise and the right key replaces it. The
 * competition test swaps the computation scheduler for a TestScheduler, and the rules test
 * compares the example texts before and after Another example. settle runs background work and
 * then draws frames, because the pager's smooth scroll moves only as it is drawn. The @After hook
 * resets billing to unpaid and clears RxJavaPlugins.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingTestHook;
import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsUiModel;
import com.valrenia.athylps.presentation.views.PokerCardView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The outs, odds, pot odds and should-call exercises as a user runs them in the app: odds, pot odds
 * and should call need premium, so the tests that open them set the billing stand-in paid (their locks
 * for an unpaid user: ExercisesSectionTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OddsExercisesTest {
    /**
     * Set by each test before any helper runs; every helper reads it.
     */
    private AppDriver app;

    @After
    public void unpaid() {
        BillingTestHook.setOwnedProduct(null);
        RxJavaPlugins.reset();
    }

    @Test
    public void outsAreAnsweredWithTheCountOfTheOutsTheHintLists() throws Exception {
        app = AppDriver.start();
        open("Outs", "Practice");
        RecyclerView grid = app.activity.findViewById(R.id.keyboardGrid);
        // The outs keyboard is a four-column grid with four answers.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, labels().size());
        // In Outs the opponent's second card is shown face up.
        assertTrue(cards(R.id.npc_card_1, R.id.npc_card_2).get(1) instanceof Card.OpenCard);

        // swipe(-1) expects the pager index to rise by one, moving from the keyboard to the hint.
        swipe(-1);   // the hint: the count, the outs, and the hands they make
        String count = text(R.id.answerText);
        RecyclerView outs = app.activity.findViewById(R.id.outsList);
        // The answer shown on the hint equals the number of rows in the outs list.
        assertEquals(count, String.valueOf(outs.getAdapter().getItemCount()));
        List<Card> board = cards(R.id.table_card_1, R.id.table_card_2, R.id.table_card_3, R.id.table_card_4, R.id.table_card_5);
        // The first hidden board slot is the next card to come, or 5 when all five are shown. Only
        // a flop (3) or turn (4) may be dealt.
        int dealt = board.indexOf(Card.HiddenCard.instance) < 0 ? 5 : board.indexOf(Card.HiddenCard.instance);
        assertTrue(dealt == 3 || dealt == 4);
        // The first out in the presenter's hint model matches the first row of the outs list.
        // Clicking that row places the out's card in the slot that dealt points to, and the hand
        // hints show the combinations it makes.
        OutCard out = ((ExerciseOutsUiModel) exercise()).getHintModel().getOuts().get(0);
        outs.getChildAt(0).performClick();
        settle();
        assertEquals(out.getCard(), cards(R.id.table_card_1, R.id.table_card_2, R.id.table_card_3, R.id.table_card_4,
                R.id.table_card_5).get(dealt));
        assertEquals("Your hand: " + out.getPlayerCombo(), text(R.id.playerHandHint));
        assertEquals("Opponent's hand: " + out.getNpcCombo(), text(R.id.npcHandHint));
        // The winner label is visible exactly when this out makes the player win.
        assertEquals(out.isWinner(), app.activity.findViewById(R.id.winnerLabel).getVisibility() == View.VISIBLE);

        swipe(1);
        answerWrongThenRight(count);
    }

    @Test
    public void oddsAreAskedInTheSetFormatWithTheOpponentHiddenUntilTheHint() throws Exception {
        BillingTestHook.setOwnedProduct("premium");
        app = AppDriver.start().tap("Settings");
        // With both settings toggled, the keyboard labels read "1 : n.nn" and the opponent's cards
        // are hidden.
        toggle("Odds in percents");
        toggle("Hide opponent's cards");
        app.back();
        open("Odds", "Practice");
        for (String label : labels())
            assertTrue(label, label.matches("1 : \\d+\\.\\d\\d"));
        // cards() reports a card view that is not visible as HiddenCard.instance.
        assertEquals(Arrays.asList(Card.HiddenCard.instance, Card.HiddenCard.instance), cards(R.id.npc_card_1, R.id.npc_card_2));

        swipe(-1);
        String odds = text(R.id.answerText);
        assertTrue(cards(R.id.npc_card_1, R.id.npc_card_2).get(0) instanceof Card.OpenCard);
        String rationale = text(R.id.oddsRationaleText);
        // Seen and unseen cards add up to 52: five seen leave 47, and six seen leave 46. The odds
        // inside must equal the hint's answer, with its periods escaped.
        assertTrue(rationale, rationale.matches("Outs: \\d+\\. Seen cards: [56], unseen cards: 4[67]\\. Odds: "
                + odds.replace(".", "\\.") + " \\(\\d+\\.\\d\\d%\\)\\."));
        // The characters from index 6 up to the first period are the outs count: "Outs: 9. …"
        // gives "9", so outsCountText must start with "9 out".
        assertTrue(text(R.id.outsCountText).startsWith(rationale.substring(6, rationale.indexOf('.')) + " out"));

        swipe(1);
        // Back on the keyboard, the opponent's cards are hidden again.
        assertSame(Card.HiddenCard.instance, cards(R.id.npc_card_1, R.id.npc_card_2).get(1));
        answerWrongThenRight(odds);
    }

    @Test
    public void potOddsAreAskedForThePotAndBetTheTableShows() throws Exception {
        BillingTestHook.setOwnedProduct("premium");
        app = AppDriver.start();
        open("Pot odds", "Practice");
        String pot = text(R.id.pot_amount);
        String bet = text(R.id.npc_bet_amount);
        for (String label : labels())
            assertTrue(label, label.matches("\\d+\\.\\d\\d%"));

        swipe(-1);
        String hint = text(R.id.potOddsHintText);
        // The total is the pot plus the bet, so a pot of 100 and a bet of 50 give "total: 150".
        // The answer is the text after this prefix, without the final period.
        String prefix = "Bank: " + pot + ", bet: " + bet + ", total: " + (Integer.parseInt(pot) + Integer.parseInt(bet)) + ". Pot odds: ";
        assertTrue(hint, hint.startsWith(prefix));
        swipe(1);
        answerWrongThenRight(hint.substring(prefix.length(), hint.length() - 1));
    }

    @Test
    public void shouldCallIsAnsweredYesOrNoAsTheHintConcludes() throws Exception {
        BillingTestHook.setOwnedProduct("premium");
        app = AppDriver.start();
        open("Should call", "Practice");
        assertTrue(app.shows("Yes") && app.shows("No"));

        swipe(-1);
        String answer = text(R.id.answerText);
        assertTrue(text(R.id.potOddsHintText).startsWith("Bank: " + text(R.id.pot_amount) + ", bet: " + text(R.id.npc_bet_amount)));
        assertTrue(text(R.id.oddsRationaleText).startsWith("Outs: "));
        // The summary must agree with the Yes or No answer.
        assertEquals(answer.equals("Yes") ? "Your odds are better than the pot odds, so you should call."
                : "Your odds are worse than the pot odds, so you should fold.", text(R.id.summaryText));
        swipe(1);
        answerWrongThenRight(answer);
    }

    /** Each competition keeps its own best score. */
    @Test
    public void competitionsEndInTheirResultAndKeepTheirBestScores() throws Exception {
        BillingTestHook.setOwnedProduct("premium");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The clock is installed before launch and moved on one second, so anything scheduled at
        // launch has run before the loop starts.
        app = AppDriver.launch();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        app.settle(300);
        // Each exercise is paired with the preferences key that holds its best score.
        String[][] exercises = {{"Outs", "outs_best_score"}, {"Odds", "four_and_two_best_score"},
                {"Pot odds", "pot_odds_best_score"}, {"Should call", "should_call_best_score"}};
        SharedPreferences scores = app.activity.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        for (String[] exercise : exercises) {
            open(exercise[0], "Competition");
            swipe(-1);
            // For Pot odds, the answer is the hint's text after its last ": ", with the trailing
            // period removed. For the others, answerText holds it.
            String right = exercise[0].equals("Pot odds") ? text(R.id.potOddsHintText).replaceAll(".*: |\\.$", "") : text(R.id.answerText);
            swipe(1);
            tap(right);
            // 95 seconds runs past the end of the competition, so one right answer gives a new
            // record and a positive best score.
            clock.advanceTimeBy(95, TimeUnit.SECONDS);
            app.settle(300);
            assertTrue(app.texts(), app.shows("New record!") && app.shows("Correct answers"));
            assertTrue(exercise[1], scores.getInt(exercise[1], 0) > 0);
            // Exit returns to the exercise page with its Competition tile. Back then returns to
            // the list, where open taps the next exercise directly.
            tap("Exit");
            assertTrue(app.texts(), app.shows("Competition"));
            app.back();
        }
    }

    @Test
    public void eachRulesScreenExplainsAnExampleAndDealsAnother() {
        BillingTestHook.setOwnedProduct("premium");
        app = AppDriver.start().tap("Exercises");
        // For each exercise, in the order of exercises, the ids of the example's explanation
        // texts. They are read before and after Another example.
        int[][] explained = {{R.id.outsDescription, R.id.playerHandDescription}, {R.id.oddsDescription, R.id.outsDescription},
                {R.id.potOddsDescription}, {R.id.shouldCallDescription, R.id.oddsDescription, R.id.potOddsDescription}};
        String[] exercises = {"Outs", "Odds", "Pot odds", "Should call"};
        for (int i = 0; i < exercises.length; i++) {
            tap(exercises[i]);   // in the list, then the carousel's tabs
            String page = app.texts();
            tap("Rules");
            List<String> example = new ArrayList<>();
            for (int id : explained[i])
                example.add(text(id));
            // None of the explanation texts may be empty.
            assertTrue(example.toString(), !example.contains(""));
            if (i >= 2)   // the table shows the pot and the bet the example explains
                assertTrue(text(R.id.potOddsDescription).startsWith("Bank: " + text(R.id.pot_amount) + ", bet: " + text(R.id.npc_bet_amount) + ","));
            app.activity.findViewById(R.id.anotherExample).performClick();   // below the example: the user scrolls to it
            // The rules screen deals its next example in the background, so settle must run before
            // the texts are read again.
            settle();
            List<String> another = new ArrayList<>();
            for (int id : explained[i])
                another.add(text(id));
            assertNotEquals(example, another);
            app.back();
            assertEquals(page, app.texts());   // back on the page of the exercise left
        }
    }

    // A wrong answer keeps the exercise; the right one deals the next (a new keyboard).
    private void answerWrongThenRight(String right) throws Exception {
        // Identity is what counts here. The grid's adapter is replaced on each new deal, and
        // Should call, which has no grid, uses the presenter's current exercise.
        Object exercise = deal();
        List<String> labels = labels();
        // Dropping the right answer leaves the first remaining label as a wrong one; the keyboard
        // needs at least two labels.
        labels.remove(right);
        tap(labels.get(0));
        assertSame(exercise, deal());
        tap(right);
        assertNotSame(exercise, deal());
    }

    // From the main menu or the exercises list.
    private void open(String exercise, String tile) {
        // The main menu shows Settings, and the exercise list does not.
        if (app.shows("Settings")) tap("Exercises");
        tap(exercise);
        tap(tile);
    }

    private void tap(String text) {
        app.tap(text);
        settle();
    }

    private void toggle(String setting) {
        View row = (View) AppDriver.find(app.activity.getWindow().getDecorView(), setting).getParent();
        // Clicks every switch or checkbox inside the setting's row.
        for (View view : descendants(row))
            if (view instanceof CompoundButton) view.performClick();
        settle();
    }

    // Lets the generation threads run, then draws frames: a pager's smooth scroll moves as it is drawn.
    private void settle() {
        app.settle(300);
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            // Drawing the decor view onto a blank Canvas makes the views draw, which advances the
            // pager's smooth scroll.
            app.activity.getWindow().getDecorView().draw(new Canvas());
        }
    }

    private static List<View> descendants(View view) {
        List<View> all = new ArrayList<>(Arrays.asList(view));
        // Adds each child's subtree in turn, so views come in depth-first order with the row
        // first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all.addAll(descendants(((ViewGroup) view).getChildAt(i)));
        return all;
    }

    // The pager of keyboard and hint: a finger drags it left (-1) or right (1) by a page, and it stays there.
    private void swipe(int direction) {
        ViewPager2 pager = app.activity.findViewById(R.id.keyboard_pager);
        int page = pager.getCurrentItem();
        pager.beginFakeDrag();
        for (int i = 0; i < 6; i++)
            pager.fakeDragBy(direction * pager.getWidth() / 10f);
        pager.endFakeDrag();
        settle();
        // The pager must rest exactly one page away: swipe(-1) from the keyboard must reach the
        // hint.
        assertEquals(page - direction, pager.getCurrentItem());
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        RecyclerView grid = app.activity.findViewById(R.id.keyboardGrid);
        // Should call has no keyboard grid; its answers are the fixed keys Yes and No.
        if (grid == null)
            return new ArrayList<>(Arrays.asList("Yes", "No"));
        // Reads the title of each item view the grid currently holds.
        for (int i = 0; i < grid.getChildCount(); i++)
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return labels;
    }

    private String text(int id) {
        TextView view = app.activity.findViewById(id);
        // When the view is missing, the screen's texts become the failure message.
        assertNotNull(app.texts(), view);
        return view.getText().toString();
    }

    private List<Card> cards(int... ids) {
        List<Card> cards = new ArrayList<>();
        for (int id : ids) {
            PokerCardView view = app.activity.findViewById(id);
            // A card view that is not visible is reported as HiddenCard.instance, so hidden and
            // not-yet-dealt cards compare equal.
            cards.add(view.getVisibility() == View.VISIBLE ? view.getCard() : Card.HiddenCard.instance);
        }
        return cards;
    }

    private Object deal() throws Exception {
        RecyclerView grid = app.activity.findViewById(R.id.keyboardGrid);
        // With a grid, its adapter stands for the current deal; without one, the presenter's
        // current exercise does.
        return grid != null ? grid.getAdapter() : exercise();
    }

    // The exercise the screen's presenter holds.
    private Object exercise() throws Exception {
        // The fragment hosting the keyboard pager. Its presenter is fetched through a public
        // getPresenter method found by reflection; a fragment without one makes the call throw
        // NoSuchMethodException, which fails the test.
        Object fragment = FragmentManager.findFragment(app.activity.findViewById(R.id.keyboard_pager));
        return ((ExercisePresenter<?, ?>) fragment.getClass().getMethod("getPresenter").invoke(fragment)).getCurrentExercise();
    }
}
