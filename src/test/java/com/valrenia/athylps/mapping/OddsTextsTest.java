/*
 * Checks the app's reading and writing of odds on hand-built deals rather than generated ones. Out
 * JSON in the core's format goes through JsonMappingsKt and must come back sorted and marked.
 * Fixed reports go through the odds and pot-odds mappers, with the percents setting switched
 * between the two runs. The call decision runs through the private pair zipper and
 * ShouldCallMapper for odds just above, equal to, and just below the pot odds.
 */
package com.valrenia.athylps.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrenia.athylps.config.AdStateProvider;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.exercise.JsonMappingsKt;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.model.RoundState;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsUiModel;
import com.valrenia.athylps.presentation.exercises.potodds.PotOddsExerciseModel;
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallUiModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.storage.PreferencesStore;

import io.reactivex.functions.BiFunction;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules under the odds exercises, on constructed deals: the core's outs and odds as the app reads
 * them, odds and pot odds written as percents or ratios as the setting says, and the call decision at
 * the line where the hand's odds meet the pot odds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the logic alone, without the app's injection
public class OddsTextsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CombinationsRepository combinations = new CombinationsRepository(app);
    private final ResourceManager resources = new ResourceManager(app.getResources());
    /**
     * The mappers read this preference, so setValue before building a mapper picks percent or
     * ratio texts.
     */
    private final OddsInPercentsPreference percents = new OddsInPercentsPreference(app,
            new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)), FirebaseAnalytics.getInstance(app));
    // A flop: the player holds a flush draw (9 outs of 47 unseen cards).
    private final List<Card> table = cards("2h", "7h", "Kc");
    /**
     * Each hand holds the table plus two hole cards, as the core reports hands.
     */
    private final List<Card> player = cards("Ah", "5h", "2h", "7h", "Kc");
    private final List<Card> npc = cards("Kd", "Qs", "2h", "7h", "Kc");

    @Test
    public void outsFromTheCoreRunHighestFirstAndMarkTheOnesThatWin() throws Exception {
        // Two outs as the core writes them: 3h only splits the pot (isDraw true), while Qh wins
        // with a flush.
        JSONArray outs = new JSONArray("[" + out("3h", "Straight", "Straight", true) + "," + out("Qh", "Flush", "Pair", false) + "]");
        List<OutCard> read = JsonMappingsKt.parseOuts(outs, combinations);
        // The core lists 3h first, but parsing sorts the highest card first, so Qh comes before
        // 3h.
        assertEquals(cards("Qh", "3h"), Arrays.asList(read.get(0).getCard(), read.get(1).getCard()));   // the highest first
        // An out counts as a winner only when it is not a split.
        assertTrue(read.get(0).isWinner());
        assertFalse(read.get(1).isWinner());   // a split pot
        assertEquals("Flush", read.get(0).getPlayerCombo());
        // The kicker string "null" is read as no kicker.
        assertNull(read.get(0).getKicker());
        // Parsing rounds to two decimals and spaces the colon: 4.222222 becomes "1 : 4.22" and
        // 19.148936 becomes "19.15".
        Odds odds = JsonMappingsKt.parseOdds(new JSONObject("{\"ratio\":\"1:4.222222\",\"percent\":19.148936}"));
        assertEquals("1 : 4.22", odds.getRatio());
        assertEquals("19.15", odds.getPercent());
    }

    @Test
    public void oddsAndPotOddsAreWrittenAsTheSettingSays() {
        // The report's outs list is empty, so the rationale reads "Outs: 0" even though the
        // correct odds are given.
        OddsReport report = new OddsReport(table, npc, combinations.findCombination("Pair"), cards("Kd", "Kc"), player,
                combinations.findCombination("High Card"), cards("Ah"), null, new ArrayList<>(),
                Arrays.asList(new Odds("1 : 4.22", "19.15"), new Odds("1 : 2.00", "33.33")), new Odds("1 : 4.22", "19.15"), 1);
        PotOddsRound round = new PotOddsRound(100, 50, Arrays.asList(new Odds("1 : 3.00", "25.00"), new Odds("1 : 2.00", "33.33")),
                new Odds("1 : 3.00", "25.00"), 1);
        KeyboardStrings titles = new KeyboardStrings(resources);

        percents.setValue(true);
        ExerciseOddsUiModel.HintModel odds = new OddsMapper(titles, resources, new AdStateProvider(), percents).map(report).getSecond();
        PotOddsExerciseModel.KeyboardModel potOdds = new PotOddsMapper(titles, resources, new AdStateProvider(), percents).map(round).getFirst();
        assertEquals("19.15%", odds.getOdds());
        // Seen cards are the player's five, so 52 - 5 = 47 are unseen.
        assertEquals("Outs: 0. Seen cards: 5, unseen cards: 47. Odds: 1 : 4.22 (19.15%).", odds.getOddsRationale());
        assertEquals(Arrays.asList("25.00%", "33.33%"), potOdds.getItems());
        assertTrue(potOdds.getValidator().invoke("25.00%"));

        // With the setting off, the same reports give ratio labels instead.
        percents.setValue(false);
        ExerciseOddsUiModel.KeyboardModel ratios = new OddsMapper(titles, resources, new AdStateProvider(), percents).map(report).getFirst();
        PotOddsExerciseModel.HintModel potOddsHint = new PotOddsMapper(titles, resources, new AdStateProvider(), percents).map(round).getSecond();
        assertEquals(Arrays.asList("1 : 4.22", "1 : 2.00"), ratios.getItems());
        assertTrue(ratios.getValidator().invoke("1 : 4.22"));
        // Total is bank plus bet, 100 + 50 = 150, the amount the call is weighed against.
        assertEquals("Bank: 100, bet: 50, total: 150. Pot odds: 1 : 3.00.", potOddsHint.getPotOddsRationale());
    }

    /** Call when the hand's odds are at least the pot odds; the hint says so either way. */
    @Test
    public void callWhenTheOddsReachThePotOdds() throws Exception {
        // Each row is hand-odds percent, pot-odds percent and the expected answer. Equal odds
        // call. "10.00" against "9.50" must call, so the values are compared as numbers, not as
        // strings.
        String[][] sides = {{"20.00", "20.00", "Yes"}, {"19.99", "20.00", "No"}, {"10.00", "9.50", "Yes"}, {"9.50", "10.00", "No"}};
        // The zipper is a private nested class, so it is reached by reflection and made accessible
        // before it is built.
        Constructor<?> zipper = Class.forName("com.valrenia.athylps.exercise.ExercisePairGenerator$ExercisePairZipper").getDeclaredConstructor();
        zipper.setAccessible(true);
        @SuppressWarnings("unchecked")
        BiFunction<OddsReport, PotOddsRound, RoundState> pair = (BiFunction<OddsReport, PotOddsRound, RoundState>) zipper.newInstance();
        ShouldCallMapper mapper = new ShouldCallMapper(new KeyboardStrings(resources), resources, new AdStateProvider(), percents);
        for (String[] side : sides) {
            OddsReport odds = new OddsReport(table, npc, combinations.findCombination("Pair"), cards("Kd", "Kc"), player,
                    combinations.findCombination("High Card"), cards("Ah"), null, new ArrayList<>(), new ArrayList<>(),
                    new Odds("1 : 4.00", side[0]), 1);
            // Only the correct percents change between rows; bank, bet and ratios stay fixed.
            RoundState state = pair.apply(odds, new PotOddsRound(150, 50, new ArrayList<>(), new Odds("1 : 4.00", side[1]), 2));
            boolean call = side[2].equals("Yes");
            assertEquals(Arrays.toString(side), call, state.isShowdown());
            ShouldCallUiModel.KeyboardModel keyboard = mapper.map(state).getFirst();
            ShouldCallUiModel.HintModel hint = mapper.map(state).getSecond();
            // The keyboard must accept the right decision and reject its opposite.
            assertTrue(keyboard.getValidator().invoke(call) && !keyboard.getValidator().invoke(!call));
            assertEquals(side[2], hint.getHint());
            assertEquals(call ? "Your odds are better than the pot odds, so you should call."
                    : "Your odds are worse than the pot odds, so you should fold.", hint.getSummary());
        }
    }

    /**
     * Builds one out object in the core's JSON shape, with kicker as the string "null".
     */
    private static String out(String card, String playerCombo, String npcCombo, boolean draw) {
        return "{\"card\":\"" + card + "\",\"playerCombo\":\"" + playerCombo + "\",\"playerHand\":[\"" + card + "\"],\"npcCombo\":\""
                + npcCombo + "\",\"npcHand\":[\"Kd\"],\"kicker\":\"null\",\"isDraw\":" + draw + "}";
    }

    private static List<Card> cards(String... names) {
        List<Card> cards = new ArrayList<>();
        for (String name : names)
            cards.add(Card.companion.parse(name));
        return cards;
    }
}
