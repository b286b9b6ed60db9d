/*
 * Drives the Combinations section with AppDriver and reads its carousel through CarouselReader.
 * The first test taps from the main menu into the list, opens one combination, swipes and taps a
 * tab, then backs out twice. The other two tests build the pages directly: each Combination from
 * CombinationsRepository goes through the shared CombinationPageMapper, and the pages are checked
 * one by one and then handed to CombinationsPagerAdapter. The mapper's ResourceManager reads the
 * Robolectric application's resources, so each description is compared with context.getString of
 * the same string id. The screen qualifier gives a phone-sized window, so every list entry is laid
 * out and appears in texts().
 */
package com.valrenia.athylps.presentation.combinations;

import static com.valrenia.athylps.presentation.CarouselReader.cards;
import static com.valrenia.athylps.presentation.CarouselReader.currentPage;
import static com.valrenia.athylps.presentation.CarouselReader.pager;
import static com.valrenia.athylps.presentation.CarouselReader.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.presentation.combinations.carousel.CombinationPage;
import com.valrenia.athylps.presentation.combinations.carousel.CombinationPageMapper;
import com.valrenia.athylps.presentation.combinations.carousel.pager.CombinationsPagerAdapter;
import com.valrenia.athylps.resources.ResourceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Combinations section as a user taps through it, and the pages it is built from. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the whole list shows
public class CombinationsSectionTest {
    /**
     * The exact dump of the list screen as texts() returns it: each visible text in brackets after
     * a space, with the section title first and the ten combinations after it, strongest first.
     */
    private static final String LIST = " [Combinations] [Royal flush] [Straight flush] [Four of a kind] [Full house] [Flush]"
            + " [Straight] [Three of a kind] [Two pair] [One pair] [High card]";
    private final Application context = RuntimeEnvironment.getApplication();
    private final CombinationPageMapper mapper = new CombinationPageMapper(new ResourceManager(context.getResources()));

    @Test
    public void listOpensTheCarouselAtTheTappedCombinationWithTheCardsOutsideItDimmed() {
        AppDriver app = AppDriver.start().tap("Combinations");
        assertEquals(LIST, app.texts());

        // One pair is ninth in strength order, so the carousel opens at index 8, counting Royal
        // flush as 0.
        app.tap("One pair");
        assertEquals(8, pager(app).getCurrentItem());
        // The pair's two cards stay bright and the last three are dimmed; this matches the dimmed
        // positions 2, 3 and 4 that the second test expects for id 8.
        assertEquals(Arrays.asList("8c", "8d", "(Ks)", "(Td)", "(3h)"), cards(currentPage(app)));
        assertNotNull(AppDriver.find(currentPage(app), context.getString(R.string.combination_one_pair_descr)));
        // Moving to the next page reaches index 9, High card: only the first card stays bright,
        // which matches positions 1 to 4 being dimmed.
        swipe(app, true);
        assertEquals(Arrays.asList("Qc", "(9d)", "(7s)", "(5d)", "(3h)"), cards(currentPage(app)));
        app.tap("Two pair");   // its tab
        // Two pair is index 7, where only position 4 is dimmed.
        assertEquals(Arrays.asList("Kc", "Kd", "6s", "6d", "(3h)"), cards(currentPage(app)));

        // The first back leaves the carousel for the list, and the second leaves the list for the
        // main menu.
        assertEquals(LIST, app.back().texts());
        assertEquals(" [Rules] [Combinations] [Exercises] [Settings]", app.back().texts());
    }

    @Test
    public void eachCombinationDimsTheCardsOutsideItAndHasItsDescription() {
        // Indexed by combination id, from 0 for Royal flush to 9 for High card. Each entry lists
        // the card positions (0 to 4) outside the combination. For example, id 2 (four of a kind)
        // dims only position 4, and id 9 dims positions 1 to 4.
        List<List<Integer>> dimmed = Arrays.asList(list(), list(), list(4), list(), list(), list(), list(3, 4), list(4),
                list(2, 3, 4), list(1, 2, 3, 4));
        // Also indexed by id, so the repository's ids must run from 0 to 9 in this order, or the
        // lookups pick the wrong string.
        int[] descriptions = {R.string.combination_royal_flush_descr, R.string.combination_straight_flush_descr,
                R.string.combination_four_of_a_kind_descr, R.string.combination_full_house_descr, R.string.combination_flush_descr,
                R.string.combination_straight_descr, R.string.combination_three_of_a_kind_descr, R.string.combination_two_pair_descr,
                R.string.combination_one_pair_descr, R.string.combination_high_card_descr};
        List<Combination> combinations = new CombinationsRepository(context).getCombinations();
        for (Combination combination : combinations) {
            CombinationPage page = mapper.map(combination);
            int id = combination.getId();
            // The combination's name is the assertion message, so a failure names the page that
            // differs.
            assertEquals(combination.getName(), dimmed.get(id), page.getInactiveCardPositions());
            assertEquals(combination.getName(), context.getString(descriptions[id]), page.getDescription());
        }
        // Id 10 is one past the last combination, so the mapper must reject it instead of building
        // a page.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.map(new Combination(10, "", "", "", new LinkedHashSet<>())));
    }

    @Test
    public void carouselHasAPageForEachCombinationStrongestFirst() {
        List<CombinationPage> pages = new ArrayList<>();
        for (Combination combination : new CombinationsRepository(context).getCombinations()) pages.add(mapper.map(combination));
        // The adapter needs a real FragmentManager, so a bare FragmentActivity is built and set up
        // by Robolectric. The pages keep the repository's order.
        CombinationsPagerAdapter adapter = new CombinationsPagerAdapter(
                Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager(), pages);

        assertEquals(10, adapter.getCount());
        assertEquals("Royal flush", adapter.getPageTitle(0));
        assertEquals("High card", adapter.getPageTitle(9));
        for (int i = 0; i < pages.size(); i++) {
            // Each page fragment must carry its own CombinationPage under the argument key
            // "combination", as the identical instance.
            assertSame(pages.get(i), adapter.getItem(i).requireArguments().getSerializable("combination"));
        }
    }

    /**
     * Builds the expected dimmed positions from the varargs; with no positions it gives an empty
     * list, which equals any other empty list.
     */
    private static List<Integer> list(Integer... positions) {
        return positions.length == 0 ? Collections.emptyList() : Arrays.asList(positions);
    }
}
