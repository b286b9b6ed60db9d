package athylpscore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The app's poker core. Each call deals a new exercise from a freshly shuffled 52-card deck and
 * returns it as a JSON object string. Nothing is kept between calls and each thread draws from
 * its own random source, so calls from several threads at once are safe.
 *
 * Cards are two characters, rank then suit: ranks "23456789TJQKA", suits "cdhs". A hand
 * ("playerHand", "npcHand") holds the side's hole cards plus the board; a missing kicker is the
 * string "null". Odds are {"ratio": "1:X", "percent": P} with X the misses per hit and
 * P = 100 / (1 + X), for hand odds and pot odds alike, so the two compare on one scale.
 */
public final class Athylpscore {

    /**
     * The index in this string is the rank, card / 4, from 0 for a two to 12 for an ace.
     */
    private static final String RANKS = "23456789TJQKA";
    /**
     * The index in this string is the suit, card % 4, so card 50 is "Ah".
     */
    private static final String SUITS = "cdhs";
    /**
     * The number of answer choices: the correct one plus up to three wrong ones.
     */
    private static final int VARIANTS = 4;

    private Athylpscore() {
    }

    /**
     * Both hands and a full board, the combination of each side, the winner and the kicker.
     */
    public static String generateCombinationsExercise() {
        long start = System.nanoTime();
        // The first two cards are the player's, the next two the npc's, and the next five the
        // board.
        List<Integer> deck = shuffledDeck(ThreadLocalRandom.current());
        JsonObject json = showdown(deck.subList(0, 2), deck.subList(2, 4), deck.subList(4, 9));
        json.addProperty("generatedIn", elapsed(start));
        return json.toString();
    }

    /**
     * A flop or turn where the player is behind, with the odds of hitting an out on the next card.
     */
    public static String generateOddsExercise() {
        long start = System.nanoTime();
        Random random = ThreadLocalRandom.current();
        JsonObject json = dealBehind(random);
        int outs = json.getAsJsonArray("outs").size();
        // The npc's hole cards count as unseen, because the player cannot see them. Unseen is 47
        // on a flop and 46 on a turn.
        int unseen = 52 - json.getAsJsonArray("playerHand").size();
        List<JsonObject> wrong = new ArrayList<>();
        // The lower bound of 1 keeps handOdds from dividing by zero outs.
        for (int other : near(outs, 1, unseen - 1))
            wrong.add(handOdds(other, unseen));
        JsonObject correct = handOdds(outs, unseen);
        json.add("oddsVariants", variants(correct, wrong, random));
        json.add("oddsCorrect", correct);
        json.addProperty("generatedIn", elapsed(start));
        return json.toString();
    }

    /**
     * A flop or turn where the player is behind; the answer is the number of outs.
     */
    public static String generateOutsExercise() {
        long start = System.nanoTime();
        Random random = ThreadLocalRandom.current();
        JsonObject json = dealBehind(random);
        int outs = json.getAsJsonArray("outs").size();
        List<JsonElement> wrong = new ArrayList<>();
        // The range is 0 to 45, so a wrong count can be zero but can never be negative.
        for (int other : near(outs, 0, 45))
            wrong.add(new JsonPrimitive(other));
        json.add("outsVariants", variants(new JsonPrimitive(outs), wrong, random));
        json.addProperty("generatedIn", elapsed(start));
        return json.toString();
    }

    /**
     * A pot and an opponent's bet; the answer is the pot odds of calling.
     */
    public static String generatePotOddsExercise() {
        long start = System.nanoTime();
        Random random = ThreadLocalRandom.current();
        // The pot is 50 to 500 in steps of 10.
        int bank = 10 * (5 + random.nextInt(46));
        // The bet is 5 up to the whole pot in steps of 5. bank / 5 is exact because bank is a
        // multiple of 10.
        int bet = 5 * (1 + random.nextInt(bank / 5));
        JsonObject correct = potOdds(bank, bet);
        // This is the same value potOdds uses. Since bet is at most bank, x is at least 2, so x -
        // 1 stays at 1 or above. For example, bank 100 and bet 50 give x = 3, "1:3.0", 25%.
        double x = (double) (bank + bet) / bet;
        List<JsonObject> wrong = new ArrayList<>();
        // Common slips: the pot without the bet, the call counted in, halved or doubled odds.
        for (double other : new double[]{x - 1, x + 1, x + 2, x + 3, x / 2, x * 2, x * 3})
            wrong.add(odds(other));
        JsonObject json = new JsonObject();
        json.addProperty("bank", bank);
        json.addProperty("opponentBet", bet);
        json.add("variants", variants(correct, wrong, random));
        json.add("correct", correct);
        json.addProperty("generatedIn", elapsed(start));
        return json.toString();
    }

    /**
     * The showdown of two hole-card pairs on a board: table, hands, combinations, valuable cards,
     * winner ("player", "npc" or "draw") and kicker.
     */
    static JsonObject showdown(List<Integer> player, List<Integer> npc, List<Integer> table) {
        JsonObject json = new JsonObject();
        json.add("table", cards(table));
        json.add("npcHand", cards(join(npc, table)));
        json.add("playerHand", cards(join(player, table)));
        Hand playerBest = Hand.best(join(player, table));
        Hand npcBest = Hand.best(join(npc, table));
        json.add("npcValuableCards", cards(npcBest.valuable()));
        json.add("playerValuableCards", cards(playerBest.valuable()));
        int result = playerBest.compareTo(npcBest);
        json.addProperty("winner", result > 0 ? "player" : result < 0 ? "npc" : "draw");
        json.addProperty("kicker", kicker(playerBest, npcBest));
        json.addProperty("npcCombo", npcBest.name());
        json.addProperty("playerCombo", playerBest.name());
        return json;
    }

    /**
     * The position now (hands, combinations, valuable cards, kicker) and every unseen card that,
     * dealt next, lets the player win ("isDraw" false) or split ("isDraw" true), with the
     * combinations, valuable cards and kicker it gives. Unseen means in neither hand nor on the
     * board.
     */
    static JsonObject outsReport(List<Integer> player, List<Integer> npc, List<Integer> table) {
        JsonObject json = showdown(player, npc, table);
        // The current position is reported without a winner. Only each out tells who wins after
        // the next card.
        json.remove("winner");
        JsonArray outs = new JsonArray();
        // Every card from 0 to 51 that is not already dealt is tried as the next board card.
        for (int card = 0; card < 52; card++) {
            if (player.contains(card) || npc.contains(card) || table.contains(card))
                continue;
            List<Integer> next = join(table, Collections.singletonList(card));
            Hand playerBest = Hand.best(join(player, next));
            Hand npcBest = Hand.best(join(npc, next));
            int result = playerBest.compareTo(npcBest);
            // Cards that leave the npc ahead are skipped. Ties are kept and marked isDraw.
            if (result < 0)
                continue;
            JsonObject out = new JsonObject();
            out.addProperty("card", name(card));
            out.addProperty("playerCombo", playerBest.name());
            out.add("playerHand", cards(playerBest.valuable()));
            out.addProperty("npcCombo", npcBest.name());
            out.add("npcHand", cards(npcBest.valuable()));
            out.addProperty("kicker", kicker(playerBest, npcBest));
            out.addProperty("isDraw", result == 0);
            outs.add(out);
        }
        json.add("outs", outs);
        return json;
    }

    /**
     * Odds of hitting one of the outs with the next card, out of the unseen cards.
     */
    static JsonObject handOdds(int outs, int unseen) {
        // For example, 9 outs of 47 unseen gives 38 / 9 ≈ 4.22, so "1:4.222222222222222" and about
        // 19.15%. With zero outs the double division gives Infinity instead of throwing.
        return odds((double) (unseen - outs) / outs);
    }

    /**
     * Pot odds of calling the bet: the pot with the bet against the call, so the percent is the
     * share of the pot after the call that the call makes, the equity needed to call.
     */
    static JsonObject potOdds(int bank, int bet) {
        // For example, bank 100 and bet 50 gives 150 / 50 = 3, so "1:3.0" and 25%.
        return odds((double) (bank + bet) / bet);
    }

    private static JsonObject odds(double against) {
        JsonObject json = new JsonObject();
        // The ratio carries Double.toString text, such as "3.0" or "4.222222222222222", not a
        // rounded value.
        json.addProperty("ratio", "1:" + against);
        json.addProperty("percent", 100 / (1 + against));
        return json;
    }

    /**
     * A player behind the opponent with at least one out, on a flop or a turn.
     */
    private static JsonObject dealBehind(Random random) {
        // This deals again until the player is strictly behind and has at least one out. There is
        // no cap on attempts.
        while (true) {
            List<Integer> deck = shuffledDeck(random);
            List<Integer> player = deck.subList(0, 2);
            List<Integer> npc = deck.subList(2, 4);
            // The board is 3 or 4 cards, a flop or a turn.
            List<Integer> table = deck.subList(4, 7 + random.nextInt(2));
            // A value of >= 0 rejects ties as well as deals where the player leads.
            if (Hand.best(join(player, table)).compareTo(Hand.best(join(npc, table))) >= 0)
                continue;
            JsonObject json = outsReport(player, npc, table);
            if (json.getAsJsonArray("outs").size() > 0)
                return json;
        }
    }

    /**
     * The correct answer and up to three wrong ones that differ from it and from each other as
     * the app shows them, in random order.
     */
    private static JsonArray variants(JsonElement correct, List<? extends JsonElement> wrong, Random random) {
        List<JsonElement> chosen = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        chosen.add(correct);
        shown.addAll(shown(correct));
        // This shuffles the caller's list in place, so which wrong answers survive is random.
        Collections.shuffle(wrong, random);
        for (JsonElement other : wrong) {
            // With too few distinct wrong answers, fewer than four variants come back.
            if (chosen.size() == VARIANTS)
                break;
            List<String> texts = shown(other);
            // Odds whose ratio or percent round to the same two decimals as one already chosen are
            // dropped. The "ratio " and "percent " prefixes keep a ratio from clashing with a
            // percent.
            if (Collections.disjoint(shown, texts)) {
                chosen.add(other);
                shown.addAll(texts);
            }
        }
        // The order is shuffled again so the correct answer is not always first.
        Collections.shuffle(chosen, random);
        JsonArray array = new JsonArray();
        for (JsonElement element : chosen)
            array.add(element);
        return array;
    }

    /**
     * The texts the app shows for a variant: a count as is; odds as their ratio number and their
     * percent, each with two decimals.
     */
    private static List<String> shown(JsonElement variant) {
        List<String> texts = new ArrayList<>();
        if (variant.isJsonObject()) {
            JsonObject odds = variant.getAsJsonObject();
            String ratio = odds.get("ratio").getAsString();
            // Only the number after ':' is compared, parsed back from the ratio text.
            texts.add("ratio " + format(Double.parseDouble(ratio.substring(ratio.indexOf(':') + 1))));
            texts.add("percent " + format(odds.get("percent").getAsDouble()));
        } else {
            // A count is shown as its plain text, e.g. "9".
            texts.add(variant.getAsString());
        }
        return texts;
    }

    private static String format(double value) {
        // Locale.US fixes '.' as the separator, so the comparison texts do not depend on the
        // device locale.
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Counts one to four away from n, within min..max.
     */
    private static List<Integer> near(int n, int min, int max) {
        List<Integer> near = new ArrayList<>();
        for (int step = 1; step <= 4; step++) {
            // For example, near(9, 0, 45) gives 8, 10, 7, 11, 6, 12, 5, 13. Values outside
            // min..max are dropped, so near(1, 1, 46) gives only 2 to 5.
            if (n - step >= min)
                near.add(n - step);
            if (n + step <= max)
                near.add(n + step);
        }
        return near;
    }

    private static String kicker(Hand player, Hand npc) {
        int result = player.compareTo(npc);
        // The kicker is taken from the winning side. A tie has no kicker.
        Integer kicker = result > 0 ? player.kickerAgainst(npc) : result < 0 ? npc.kickerAgainst(player) : null;
        // No kicker is sent as the string "null", not a JSON null.
        return kicker == null ? "null" : name(kicker);
    }

    private static List<Integer> shuffledDeck(Random random) {
        List<Integer> deck = new ArrayList<>();
        for (int card = 0; card < 52; card++)
            deck.add(card);
        Collections.shuffle(deck, random);
        return deck;
    }

    private static List<Integer> join(List<Integer> first, List<Integer> second) {
        List<Integer> joined = new ArrayList<>(first);
        joined.addAll(second);
        return joined;
    }

    private static JsonArray cards(List<Integer> cards) {
        JsonArray array = new JsonArray();
        for (int card : cards)
            array.add(name(card));
        return array;
    }

    static String name(int card) {
        return "" + RANKS.charAt(card / 4) + SUITS.charAt(card % 4);
    }

    static int card(String name) {
        int rank = RANKS.indexOf(name.charAt(0));
        int suit = SUITS.indexOf(name.charAt(1));
        if (name.length() != 2 || rank < 0 || suit < 0)
            throw new IllegalArgumentException(name);
        // This is the inverse of name: "Ah" is 12 * 4 + 2 = 50.
        return rank * 4 + suit;
    }

    private static long elapsed(long start) {
        // The result is whole milliseconds, truncated.
        return (System.nanoTime() - start) / 1_000_000;
    }
}
