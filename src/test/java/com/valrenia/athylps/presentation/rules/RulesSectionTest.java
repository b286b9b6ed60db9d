/*
 * Walks the Rules section as a user would, from the main menu into the list, the carousel and back
 * out, checking page positions, page texts and the cards each page lays out through
 * CarouselReader. The second test builds the carousel's RulesPagerAdapter directly over the rules
 * from RulesProvider. It checks that page i is the fragment for rule i and that asking past the
 * last page fails.
 */
package com.valrenia.athylps.presentation.rules;

import static com.valrenia.athylps.presentation.CarouselReader.cards;
import static com.valrenia.athylps.presentation.CarouselReader.currentPage;
import static com.valrenia.athylps.presentation.CarouselReader.pager;
import static com.valrenia.athylps.presentation.CarouselReader.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.lessons.RulesProvider;
import com.valrenia.athylps.model.Rule;
import com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragment;
import com.valrenia.athylps.presentation.rules.carousel.pages.FlopRulesFragment;
import com.valrenia.athylps.presentation.rules.carousel.pages.IntroRulesFragment;
import com.valrenia.athylps.presentation.rules.carousel.pages.KickerRulesFragment;
import com.valrenia.athylps.presentation.rules.carousel.pages.RiverRulesFragment;
import com.valrenia.athylps.presentation.rules.carousel.pages.RulesPagerAdapter;
import com.valrenia.athylps.presentation.rules.carousel.pages.TurnRulesFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Rules section as a user taps through it from the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the whole list shows
public class RulesSectionTest {

    @Test
    public void listOpensTheCarouselAtTheTappedRuleWhosePagesShowTheirTextsAndCards() {
        AppDriver app = AppDriver.start().tap("Rules");
        // texts() joins every shown text in brackets. Here that is the header and the six rule
        // titles, in the order the pager uses.
        assertEquals(" [Rules] [Introduction] [Flop] [Turn] [River] [Combinations] [Kicker]", app.texts());

        // Kicker is the sixth rule, so the pager opens at zero-based page 5.
        app.tap("Kicker");
        assertEquals(5, pager(app).getCurrentItem());
        assertShows(app, R.string.rules_kicker_block_1);
        // The kicker page's cards in the order CarouselReader finds them on the page.
        assertEquals(Arrays.asList("7d", "4d", "3c", "2d", "Jh", "7h", "As", "7s", "Kd"), cards(currentPage(app)));

        // swipe(app, false) moves one page back, from 5 to 4.
        swipe(app, false);   // back to the combinations page: the ten hand combinations
        assertEquals(4, pager(app).getCurrentItem());
        RecyclerView combinations = currentPage(app).findViewById(R.id.list);
        // The combinations page lists its hands in a RecyclerView, so the adapter's item count is
        // checked rather than the shown rows.
        assertEquals(10, combinations.getAdapter().getItemCount());

        // This "River" now matches the carousel's tab, not the list row, and it jumps straight to
        // page 3.
        app.tap("River");   // its tab
        assertEquals(3, pager(app).getCurrentItem());
        assertShows(app, R.string.rules_river_block_1);
        assertEquals(Arrays.asList("Ah", "4d", "3c", "Jh", "As"), cards(currentPage(app)));
        // Each swipe back, river to turn to flop, drops the last board card: five, then four, then
        // three.
        swipe(app, false);
        assertEquals(Arrays.asList("Ah", "4d", "3c", "Jh"), cards(currentPage(app)));
        swipe(app, false);
        assertEquals(Arrays.asList("Ah", "4d", "3c"), cards(currentPage(app)));

        app.activity.findViewById(R.id.btn_back).performClick();   // the toolbar's back button
        // The list's texts are read only after settle(300). One more back then returns to the main
        // menu's four entries.
        assertEquals(" [Rules] [Introduction] [Flop] [Turn] [River] [Combinations] [Kicker]", app.settle(300).texts());
        assertEquals(" [Rules] [Combinations] [Exercises] [Settings]", app.back().texts());
    }

    @Test
    public void pagesFollowTheRulesInOrderAndThereAreNoMore() {
        Application context = RuntimeEnvironment.getApplication();
        // blockingGet waits for the provider's result, so the rules are loaded before the adapter
        // is built.
        List<Rule> rules = new RulesProvider(context).getRules().blockingGet();
        // The adapter needs a fragment manager, taken from a fully set-up throwaway activity.
        RulesPagerAdapter adapter = new RulesPagerAdapter(
                Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager(), rules);

        List<Class<?>> pages = Arrays.asList(IntroRulesFragment.class, FlopRulesFragment.class, TurnRulesFragment.class,
                RiverRulesFragment.class, RulesCombinationsFragment.class, KickerRulesFragment.class);
        assertEquals(pages.size(), adapter.getCount());
        for (int i = 0; i < pages.size(); i++) {
            // Rule ids run 0..5 and match page positions, which is what lets page i show rule i.
            assertEquals(i, rules.get(i).getId());
            assertEquals(pages.get(i), adapter.getItem(i).getClass());
        }
        assertEquals(context.getString(R.string.rules_title_combinations), adapter.getPageTitle(4));
        // Index 6 is one past the last page and throws IllegalArgumentException instead of
        // returning a fragment.
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(6));
    }

    /**
     * Searches the current page only, so a text on a neighbouring page kept alive by the pager
     * cannot satisfy it.
     */
    private static void assertShows(AppDriver app, int text) {
        View page = currentPage(app);
        assertNotNull(app.texts(), AppDriver.find(page, page.getContext().getString(text)));
    }
}
