/*
 * Builds each exercise generator over the combinations repository and checks its deals: distinct
 * cards, hole cards plus table in each hand, outs drawn from unseen cards, and odds worked out
 * from the outs and the pot. The tests then hand each result to its matcher. The matcher must
 * accept the right label among every label offered and reject the rest. The names list is filled
 * before each test and is used by both the matchers and the out checks.
 */
package com.valrenia.athylps.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.exercise.ExercisePairGenerator;
import com.valrenia.athylps.exercise.OddsExerciseGenerator;
import com.valrenia.athylps.exercise.OutsExerciseGenerator;
import com.valrenia.athylps.exercise.PotOddsExerciseGenerator;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.OutsReport;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.model.RoundState;
import com.valrenia.athylps.model.Showdown;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each generator as the app builds it, over the core: a consistent exercise whose right answer the
 * app's matcher accepts among the labels the app's mappers make of the variants, and no other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the logic alone, without the app's injection
public class ExerciseGeneratorsTest {
    /**
     * Each generator is random, so every test repeats over twenty deals.
     */
    private static final int ROUNDS = 20;
    /**
     * The repository reads combinations from the test application's resources.
     */
    private final CombinationsRepository combinations = new CombinationsRepository(RuntimeEnvironment.getApplication());
    /**
     * Filled by readCombinationNames before each test; it is every label the combination keyboard
     * offers.
     */
    private final List<String> names = new ArrayList<>();

    @Before
    public void readCombinationNames() {
        for (Combination combination : combinations.getCombinations())
            names.add(combination.getName());
    }

    @Test
    public void combinationsAndWinnerExercisesAreConsistentAndCheckedByTheirMatchers() {
        for (int i = 0; i < ROUNDS; i++) {
            // blockingGet waits for the generator's single result.
            Showdown showdown = new CombinationsExerciseGenerator(combinations).generate().blockingGet();
            assertDealt(showdown.getTableCards(), showdown.getPlayerCards(), showdown.getNpcCards());
            assertTrue(showdown.getPlayerCards().containsAll(showdown.getPlayerValuableCards()));
            assertTrue(showdown.getNpcCards().containsAll(showdown.getNpcValuableCards()));
            int player = showdown.getPlayerCombo().getId();
            int npc = showdown.getNpcCombo().getId();
            Participant winner = showdown.getWinner();
            // Combination ids run strongest first.
            if (player != npc)
                assertEquals(player < npc ? Participant.PLAYER : Participant.NPC, winner);
            Card kicker = showdown.getKicker();
            // A kicker only decides between equal combinations, never in a draw, and it belongs to
            // the winner's cards.
            if (kicker != null) {
                assertEquals(player, npc);
                assertNotEquals(Participant.DRAW, winner);
                assertTrue((winner == Participant.PLAYER ? showdown.getPlayerCards() : showdown.getNpcCards()).contains(kicker));
            }
            // The keyboard offers every combination name and every participant.
            assertOnlyAccepted(new NpcCombinationMatcher(showdown), names, showdown.getNpcCombo().getName());
            assertOnlyAccepted(new PlayerCombinationMatcher(showdown), names, showdown.getPlayerCombo().getName());
            assertOnlyAccepted(new WinnerMatcher(showdown), Arrays.asList(Participant.values()), winner);
        }
        // Each combination is found by its own key, the straight flush too.
        for (Combination combination : combinations.getCombinations())
            assertEquals(combination.getName(), combinations.getCombinationTitle(combination.getPrimitiveRepresentation()));
    }

    @Test
    public void outsExerciseCountsUnseenOutsAndOffersTheCount() {
        for (int i = 0; i < ROUNDS; i++) {
            OutsReport report = new OutsExerciseGenerator(combinations).generate().blockingGet();
            Set<Card> dealt = assertDealt(report.getTableCards(), report.getPlayerCards(), report.getNpcCards());
            assertOuts(report.getOuts(), dealt);
            // As OutsMapper labels the variants.
            List<String> labels = new ArrayList<>();
            for (Integer count : report.getOutsVariants())
                labels.add(String.valueOf(count.intValue()));
            assertOnlyAccepted(new OutsCountMatcher(report), labels, String.valueOf(report.getOuts().size()));
        }
    }

    @Test
    public void oddsExerciseIsTheChanceOfAnOutAndIsOfferedInBothFormats() {
        for (int i = 0; i < ROUNDS; i++) {
            OddsReport report = new OddsExerciseGenerator(combinations).generate().blockingGet();
            Set<Card> dealt = assertDealt(report.getTableCards(), report.getPlayerCards(), report.getNpcCards());
            assertOuts(report.getOuts(), dealt);
            // The hint's numbers: outs among the cards the player has not seen.
            int outs = report.getOuts().size();
            int unseen = 52 - report.getPlayerCards().size();
            // For example, 9 outs of 47 give 19.15% and (47 - 9) / 9 = 4.22, so "1 : 4.22".
            assertEquals(format(100.0 * outs / unseen), report.getOddsCorrect().getPercent());
            assertEquals("1 : " + format((double) (unseen - outs) / outs), report.getOddsCorrect().getRatio());
            assertBothFormats(report.getOddsVariants(), report.getOddsCorrect(),
                    new OddsPercentMatcher(report), new OddsRatioMatcher(report));
        }
    }

    @Test
    public void potOddsExerciseIsTheShareOfThePotAfterTheCall() {
        for (int i = 0; i < ROUNDS; i++) {
            PotOddsRound round = new PotOddsExerciseGenerator().generate().blockingGet();
            // The pot and the bet, as the hint reads them.
            int bank = round.getBank();
            int bet = round.getOpponentBet();
            // The bet's share of the pot after the call: bank 100 and bet 50 give 50 / 200 =
            // 25.00.
            assertEquals(format(100.0 * bet / (bank + 2 * bet)), round.getPotOddsCorrect().getPercent());
            assertBothFormats(round.getPotOddsVariants(), round.getPotOddsCorrect(),
                    new PotOddsPercentMatcher(round), new PotOddsRatioMatcher(round));
        }
    }

    @Test
    public void shouldCallWhenTheHandOddsReachThePotOdds() {
        // The pair generator joins an odds deal and a pot-odds round into one RoundState.
        ExercisePairGenerator generator = new ExercisePairGenerator(new OddsExerciseGenerator(combinations), new PotOddsExerciseGenerator());
        for (int i = 0; i < ROUNDS; i++) {
            RoundState state = generator.generate().blockingGet();
            assertDealt(state.getTableCards(), state.getPlayerCards(), state.getNpcCards());
            // Both as chances: outs of the unseen cards against the bet's share of the final pot.
            long hit = (long) state.getOutCards().size() * (state.getBank() + 2 * state.getOpponentBet());
            long needed = (long) state.getOpponentBet() * (52 - state.getPlayerCards().size());
            // Skips deals where the two sides differ by less than one part in ten thousand, since
            // there the two-decimal strings the app compares could tip either way.
            if (Math.abs(hit - needed) * 10_000 > needed)   // clear of rounding to two decimals
                assertEquals(hit >= needed, state.isShowdown());
            ShouldCallMatcher matcher = new ShouldCallMatcher(state);
            // The right answer to "should call" is the state's isShowdown flag.
            assertTrue(matcher.matches(state.isShowdown()));
            assertFalse(matcher.matches(!state.isShowdown()));
        }
    }

    // Both hands hold the table and two hole cards of their own; no card twice.
    private static Set<Card> assertDealt(List<Card> table, List<Card> player, List<Card> npc) {
        // Sizing a HashSet catches a card repeated within one hand.
        assertEquals(table.size() + 2, new HashSet<>(player).size());
        assertEquals(table.size() + 2, new HashSet<>(npc).size());
        assertTrue(player.containsAll(table) && npc.containsAll(table));
        Set<Card> dealt = new HashSet<>(player);
        dealt.addAll(npc);
        // table + 4 distinct cards means neither hole pair overlaps the table or the other side.
        assertEquals(table.size() + 4, dealt.size());
        return dealt;
    }

    private void assertOuts(List<OutCard> outs, Set<Card> dealt) {
        // Every generated deal must have at least one out.
        assertFalse(outs.isEmpty());
        Set<Card> seen = new HashSet<>();
        for (OutCard out : outs) {
            assertFalse(dealt.contains(out.getCard()));
            assertTrue(seen.add(out.getCard()));
            // Out combos must be repository names so the app can show them.
            assertTrue(names.contains(out.getPlayerCombo()) && names.contains(out.getNpcCombo()));
        }
    }

    // As OddsMapper and PotOddsMapper label the variants: percent + "%" or the ratio.
    private static void assertBothFormats(List<Odds> variants, Odds correct,
                                          Function1<String, Boolean> percent, Function1<String, Boolean> ratio) {
        List<String> percents = new ArrayList<>();
        List<String> ratios = new ArrayList<>();
        for (Odds variant : variants) {
            percents.add(variant.getPercent() + "%");
            ratios.add(variant.getRatio());
        }
        // Four variants, each distinct in both formats, so one label cannot stand for two answers.
        assertEquals(4, new HashSet<>(percents).size());
        assertEquals(4, new HashSet<>(ratios).size());
        assertOnlyAccepted(percent, percents, correct.getPercent() + "%");
        assertOnlyAccepted(ratio, ratios, correct.getRatio());
    }

    /**
     * The label itself is the failure message; equals decides which single label must be accepted.
     */
    private static <T> void assertOnlyAccepted(Function1<T, Boolean> matcher, List<T> offered, T right) {
        assertTrue(offered.contains(right));
        for (T label : offered)
            assertEquals(String.valueOf(label), label.equals(right), matcher.invoke(label));
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
