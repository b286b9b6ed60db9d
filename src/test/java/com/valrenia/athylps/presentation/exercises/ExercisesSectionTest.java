/*
 * Drives the Exercises section while BillingTestHook sets the product the billing layer reports as
 * owned: null leaves the user unpaid, and "premium" unlocks. Each test starts the app, taps
 * Exercises, and reads the premium mark of every row through locks. It then opens an exercise and
 * checks which page the exercise pager shows and how many pages it holds. The last test taps a
 * page's tiles and finds the fragment now on screen by walking nested fragment managers. The
 * @After hook puts the owned product back to null, so a paid test does not carry over into the
 * next one.
 */
package com.valrenia.athylps.presentation.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingTestHook;
import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The exercises section as a user taps through it: the list with its premium locks, the premium
 * dialog, the carousel of exercise pages and the four tiles of a page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExercisesSectionTest {
    /**
     * The rows in list order; locks reports their marks in this order, so indices 3 to 5 are Odds,
     * Pot odds and Should call.
     */
    private static final List<String> EXERCISES =
            Arrays.asList("Combinations", "Winner", "Outs", "Odds", "Pot odds", "Should call");

    @After
    public void unpaid() {
        BillingTestHook.setOwnedProduct(null);
    }

    @Test
    public void unpaidUserFindsPremiumExercisesLockedAndBuyingLeavesThemLocked() {
        AppDriver app = AppDriver.start().tap("Exercises");
        // The first three exercises are free, and the last three carry the premium mark.
        assertEquals(Arrays.asList(false, false, false, true, true, true), locks(app));

        // Tapping a locked row opens the premium dialog instead of the carousel; the texts dump is
        // the failure message.
        assertTrue(app.tap("Pot odds").texts(), app.shows("Premium"));
        // Buy runs the purchase through the billing contract; the stand-in's user backs out.
        app.tap("Unlock all exercises");
        // Once the purchase flow ends without a purchase, no dialog remains and the marks are
        // unchanged.
        assertNull(app.texts(), app.dialog());
        assertEquals(Arrays.asList(false, false, false, true, true, true), locks(app));

        // A free exercise opens the carousel at its own page; locked ones get no page.
        ViewPager pager = pager(app.tap("Winner"));
        // Winner is the second row, so the pager opens at index 1. The pager holds only the three
        // free exercises.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void ownedPurchaseUnlocksEveryExercise() {
        // Set before the app starts, so the owned product is already reported when the section
        // first loads.
        BillingTestHook.setOwnedProduct("premium");
        AppDriver app = AppDriver.start().tap("Exercises");
        assertEquals(Arrays.asList(false, false, false, false, false, false), locks(app));

        ViewPager pager = pager(app.tap("Should call"));
        assertNull(app.dialog());
        // Should call is the sixth row, so the pager opens at index 5 with all six exercises
        // present.
        assertEquals(5, pager.getCurrentItem());
        assertEquals(6, pager.getAdapter().getCount());
    }

    @Test
    public void pageTilesOpenTheExercisesScreens() {
        AppDriver app = AppDriver.start().tap("Exercises").tap("Combinations");
        assertTrue(app.texts(), app.shows("Name the combination a hand makes with the board."));

        // Competition and Practice open the same fragment class in two modes. Going back returns
        // to the exercise page between taps.
        assertEquals(ExerciseFragment.Mode.COMPETITION, ((ExerciseCombinationsFragment) shown(app.tap("Competition"))).getMode());
        assertEquals(ExerciseFragment.Mode.PRACTICE, ((ExerciseCombinationsFragment) shown(app.back().tap("Practice"))).getMode());
        assertTrue(shown(app.back().tap("Rules")) instanceof ExerciseCombinationsRulesFragment);
        // The Statistics tile of the Combinations page opens statistics for exercise id 0.
        assertEquals(0, ((StatisticFragment) shown(app.back().tap("Statistics"))).getExerciseId());
    }

    /** Whether each exercise's row shows the premium mark. */
    private static List<Boolean> locks(AppDriver app) {
        List<Boolean> locks = new ArrayList<>();
        for (String exercise : EXERCISES) {
            // find returns the view showing the exercise's name. Its parent is the row, which
            // holds the selectedMark view; a visible mark means the exercise is locked.
            View row = (View) AppDriver.find(app.activity.getWindow().getDecorView(), exercise).getParent();
            locks.add(row.findViewById(R.id.selectedMark).getVisibility() == View.VISIBLE);
        }
        return locks;
    }

    private static ViewPager pager(AppDriver app) {
        return app.activity.findViewById(R.id.pager);
    }

    /** The innermost fragment shown. */
    private static Fragment shown(AppDriver app) {
        // Starts from the activity's top-level fragments.
        return shown(app.activity.getSupportFragmentManager());
    }

    /**
     * Takes the last visible fragment of this manager and looks for a visible fragment among that
     * fragment's children. It returns the deepest one found, or null when no fragment at this
     * level is visible.
     */
    private static Fragment shown(FragmentManager fragments) {
        Fragment top = null;
        for (Fragment fragment : fragments.getFragments())
            if (fragment.isVisible()) top = fragment;
        Fragment inner = top == null ? null : shown(top.getChildFragmentManager());
        return inner != null ? inner : top;
    }
}
