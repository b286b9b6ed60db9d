/*
 * Tests the poker core Athylpscore through the JSON it returns. Cards are written as two-character
 * names and turned into the core's integer codes. Showdowns take each side's hole cards plus a
 * shared table and report winner, combos, kicker and hands. Outs reports list the unseen cards
 * that change the result, and the odds helpers give a ratio and a percent. Generated exercises are
 * parsed from JSON strings and checked for distinct cards, hand sizes that match the table, and
 * four distinct answer variants that include the correct one.
 */
package athylpscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

public class AthylpscoreTest {

    /**
     * The ten combination names the core may report; a generated npc combo must be one of them.
     */
    private static final Set<String> COMBOS = new HashSet<>(Arrays.asList("Royal Flush", "Straight Flush",
            "Four of a Kind", "Full House", "Flush", "Straight", "Three of a Kind", "Two Pair", "Pair", "High Card"));

    /**
     * Splits a space-separated list such as "As Kd" into the core's card codes, one per name, in
     * order.
     */
    private static List<Integer> cards(String text) {
        List<Integer> cards = new ArrayList<>();
        for (String name : text.split(" "))
            cards.add(Athylpscore.card(name));
        return cards;
    }

    /**
     * The core gets hole cards and table separately but reports hands that include the table, so a
     * full river gives seven cards per hand.
     */
    private static JsonObject showdown(String player, String npc, String table) {
        return Athylpscore.showdown(cards(player), cards(npc), cards(table));
    }

    /**
     * Returns the out entry whose card name equals the given one, or null when that card is not
     * among the outs.
     */
    private static JsonObject out(JsonObject report, String card) {
        for (JsonElement out : report.getAsJsonArray("outs"))
            if (out.getAsJsonObject().get("card").getAsString().equals(card))
                return out.getAsJsonObject();
        return null;
    }

    @Test
    public void sameCombinationIsDecidedByTheKicker() {
        // Both sides pair aces; the player's king outranks the npc's queen, so Kd is the kicker
        // and only the two aces count as valuable cards.
        JsonObject json = showdown("As Kd", "Ah Qc", "Ad 7s 4c 9h 2d");
        assertEquals("player", json.get("winner").getAsString());
        assertEquals("Kd", json.get("kicker").getAsString());
        assertEquals("Pair", json.get("playerCombo").getAsString());
        assertEquals(2, json.getAsJsonArray("playerValuableCards").size());
        assertEquals(7, json.getAsJsonArray("playerHand").size());
    }

    @Test
    public void higherCombinationCardsDecideWithoutKicker() {
        // Kings and sevens beat kings and fives on the second pair, not on a side card.
        JsonObject json = showdown("7c 7d", "5c 5d", "Kh Ks 2c 9d 3h");
        assertEquals("player", json.get("winner").getAsString());
        // A missing kicker comes back as the string "null", not as JSON null.
        assertEquals("null", json.get("kicker").getAsString());
        assertEquals("Two Pair", json.get("npcCombo").getAsString());
    }

    @Test
    public void boardPlaysForBothIsADraw() {
        // The board is a royal flush and no hole card improves it, so both best hands are the
        // board and the result is a draw.
        JsonObject json = showdown("2c 3d", "4c 5d", "Ah Kh Qh Jh Th");
        assertEquals("draw", json.get("winner").getAsString());
        assertEquals("null", json.get("kicker").getAsString());
        assertEquals("Royal Flush", json.get("playerCombo").getAsString());
    }

    @Test
    public void wheelIsTheLowestStraight() {
        // The ace plays low in A-2-3-4-5, so this seven-card set is a straight.
        assertEquals("Straight", Hand.best(cards("Ah 2d 3c 4s 5h 9d Kc")).name());
        // The player's wheel (A to 5) loses to the npc's 2 to 6 straight made with the 6c.
        JsonObject json = showdown("Ah 9d", "6c 9c", "2d 3c 4s 5h Kd");
        assertEquals("npc", json.get("winner").getAsString());
        assertEquals("Straight", json.get("playerCombo").getAsString());
        assertEquals(5, json.getAsJsonArray("playerValuableCards").size());
        assertEquals("Straight Flush", Hand.best(cards("Ah 2h 3h 4h 5h 9d Kc")).name());
    }

    @Test
    public void flushBeatsStraightAndFullHouseBeatsFlush() {
        // Player's hearts A, K, 9, 8, 2 make a flush and beat the npc's 9 to K straight.
        assertEquals("player", showdown("Ah 2h", "Tc Jd", "9h 8h Qs Kh 3c").get("winner").getAsString());
        // The 9c 9d with 9h on the board and 8h 8c make nines full of eights, beating the player's
        // heart flush.
        JsonObject json = showdown("Ah 2h", "9c 9d", "9h 8h Qs Kh 8c");
        assertEquals("npc", json.get("winner").getAsString());
        assertEquals("Full House", json.get("npcCombo").getAsString());
        assertEquals("Flush", json.get("playerCombo").getAsString());
    }

    @Test
    public void flushDrawHasEightOutsWhenThePairingCardFillsTheOpponentUp() {
        // Nine hearts are unseen, but 2h also pairs the board and gives the npc kings full of
        // twos, so it is not an out and eight remain.
        JsonObject report = Athylpscore.outsReport(cards("Ah 5h"), cards("Kc Kd"), cards("Kh 9h 2c"));
        // Nine hearts are unseen, but the two of hearts gives the opponent a full house.
        assertEquals(8, report.getAsJsonArray("outs").size());
        JsonObject out = out(report, "Qh");
        assertEquals("Flush", out.get("playerCombo").getAsString());
        assertFalse(out.get("isDraw").getAsBoolean());
        assertEquals(null, out(report, "2h"));
        // The player has seen 5 cards, so 47 are unseen: 8 / 47 is 17.02%, and (47 - 8) / 8 =
        // 4.875 is written 4.88.
        JsonObject odds = Athylpscore.handOdds(8, 52 - report.getAsJsonArray("playerHand").size());
        assertEquals("17.02", format(odds.get("percent").getAsDouble()));
        assertEquals("1 : 4.88", ratio(odds));
    }

    @Test
    public void splittingCardIsAnOutMarkedAsDraw() {
        // Both hold ace high; the npc's 7h outranks the player's 3d, so 7h is the kicker.
        JsonObject report = Athylpscore.outsReport(cards("Ac 3d"), cards("Ad 7h"), cards("Kc Qs Js 2h"));
        assertEquals("7h", report.get("kicker").getAsString());
        // Ts gives both sides the same A to T straight, so it is an out that only splits the pot.
        JsonObject ten = out(report, "Ts");
        assertTrue(ten.get("isDraw").getAsBoolean());
        assertEquals("Straight", ten.get("npcCombo").getAsString());
        // 3c pairs the player's 3d and wins outright.
        JsonObject three = out(report, "3c");
        assertFalse(three.get("isDraw").getAsBoolean());
        assertEquals("Pair", three.get("playerCombo").getAsString());
        // 6c leaves the npc's 7 ahead, and 3d is already in the player's hand, so neither is
        // listed.
        assertEquals(null, out(report, "6c"));
        assertEquals(null, out(report, "3d"));
    }

    @Test
    public void potOddsAreTheEquityNeededToCall() {
        // Pot 100 and a bet of 50: call 50 to win 150, so one part in four.
        JsonObject odds = Athylpscore.potOdds(100, 50);
        assertEquals("1 : 3.00", ratio(odds));
        assertEquals("25.00", format(odds.get("percent").getAsDouble()));
    }

    @Test
    public void generatedExercisesAreConsistent() {
        // The generators are random, so thirty rounds give each check several deals.
        for (int i = 0; i < 30; i++) {
            JsonObject combos = JsonParser.parseString(Athylpscore.generateCombinationsExercise()).getAsJsonObject();
            // A combinations exercise deals five table cards and two hole cards each: nine
            // distinct cards.
            assertDistinctCards(combos, 9);
            assertTrue(COMBOS.contains(combos.get("npcCombo").getAsString()));

            JsonObject odds = JsonParser.parseString(Athylpscore.generateOddsExercise()).getAsJsonObject();
            // The odds exercise may deal a shorter table, so the expected count is the table plus
            // four hole cards.
            Set<String> dealt = assertDistinctCards(odds, odds.getAsJsonArray("table").size() + 4);
            assertOneShownCorrect(odds.getAsJsonArray("oddsVariants"), odds.getAsJsonObject("oddsCorrect"));
            // An out is never a card already dealt to either side or the table.
            for (JsonElement out : odds.getAsJsonArray("outs"))
                assertFalse(dealt.contains(out.getAsJsonObject().get("card").getAsString()));

            JsonObject outs = JsonParser.parseString(Athylpscore.generateOutsExercise()).getAsJsonObject();
            assertDistinctCards(outs, outs.getAsJsonArray("table").size() + 4);
            Set<Integer> counts = new HashSet<>();
            for (JsonElement count : outs.getAsJsonArray("outsVariants"))
                counts.add(count.getAsInt());
            // Four distinct counts are offered, and the true number of outs is one of them.
            assertEquals(4, counts.size());
            assertTrue(counts.contains(outs.getAsJsonArray("outs").size()));

            JsonObject pot = JsonParser.parseString(Athylpscore.generatePotOddsExercise()).getAsJsonObject();
            assertTrue(pot.get("opponentBet").getAsInt() > 0);
            assertOneShownCorrect(pot.getAsJsonArray("variants"), pot.getAsJsonObject("correct"));
        }
    }

    /**
     * Hands include the table, so the set collapses those repeats; table + 4 distinct cards means
     * no hole card is shared or repeated. The card/name round trip puts every name into the core's
     * own spelling.
     */
    private static Set<String> assertDistinctCards(JsonObject json, int expected) {
        Set<String> all = new HashSet<>();
        for (String key : new String[]{"table", "npcHand", "playerHand"})
            for (JsonElement card : json.getAsJsonArray(key))
                all.add(Athylpscore.name(Athylpscore.card(card.getAsString())));
        assertEquals(expected, all.size());
        assertEquals(json.getAsJsonArray("playerHand").size(), json.getAsJsonArray("table").size() + 2);
        assertEquals(json.getAsJsonArray("npcHand").size(), json.getAsJsonArray("table").size() + 2);
        return all;
    }

    // Correct odds must show exactly like one variant, and no two variants alike, in both formats.
    private static void assertOneShownCorrect(JsonArray variants, JsonObject correct) {
        assertEquals(4, variants.size());
        Set<String> ratios = new HashSet<>();
        Set<String> percents = new HashSet<>();
        for (JsonElement variant : variants) {
            ratios.add(ratio(variant.getAsJsonObject()));
            percents.add(format(variant.getAsJsonObject().get("percent").getAsDouble()));
        }
        // Variants are compared after formatting to two decimals, so two values that differ only
        // past the second decimal count as one.
        assertEquals(4, ratios.size());
        assertEquals(4, percents.size());
        assertTrue(ratios.contains(ratio(correct)));
        assertTrue(percents.contains(format(correct.get("percent").getAsDouble())));
    }

    // As exercise/JsonMappings.kt parseOdds shows it.
    private static String ratio(JsonObject odds) {
        // A core ratio such as "1:4.875" splits at the colon, and its second part is rounded to
        // "4.88".
        String[] parts = odds.get("ratio").getAsString().split(":");
        return parts[0] + " : " + format(Double.parseDouble(parts[1]));
    }

    private static String format(double value) {
        // Locale.US keeps the decimal point a dot whatever the machine's default locale.
        return String.format(Locale.US, "%.2f", value);
    }
}
