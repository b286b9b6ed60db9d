package athylpscore;

import java.util.ArrayList;
import java.util.List;

/**
 * The best five cards of a player with their combination. Cards are ints 0..51: rank = card / 4
 * (0 = two .. 12 = ace), suit = card % 4. The five cards are ordered as they are compared: the
 * cards of the combination first (bigger group first, then higher rank), the side cards after.
 */
final class Hand implements Comparable<Hand> {

    /**
     * Categories are numbered in order of strength, and compareTo compares these numbers first.
     */
    static final int HIGH_CARD = 0;
    static final int PAIR = 1;
    static final int TWO_PAIR = 2;
    static final int THREE_OF_A_KIND = 3;
    static final int STRAIGHT = 4;
    static final int FLUSH = 5;
    static final int FULL_HOUSE = 6;
    static final int FOUR_OF_A_KIND = 7;
    static final int STRAIGHT_FLUSH = 8;

    // Primitive names as domain/repository/CombinationsRepository knows them, by category.
    private static final String[] NAMES = {"High Card", "Pair", "Two Pair", "Three of a Kind", "Straight",
            "Flush", "Full House", "Four of a Kind", "Straight Flush"};
    /**
     * This is not in NAMES. It is returned only for an ace-high straight flush.
     */
    static final String ROYAL_FLUSH = "Royal Flush";
    // How many of the five cards make the combination; the rest are side cards (kickers).
    private static final int[] SIZES = {1, 2, 4, 3, 5, 5, 5, 4, 5};
    private static final int ACE = 12;

    final int category;
    final List<Integer> cards;
    // Rank of each ordered card as it counts; the ace of a wheel (A-2-3-4-5) counts below the two.
    private final int[] key;

    private Hand(int category, List<Integer> cards, int[] key) {
        this.category = category;
        this.cards = cards;
        this.key = key;
    }

    /**
     * The best hand of five out of the given five to seven cards.
     */
    static Hand best(List<Integer> cards) {
        Hand best = null;
        int n = cards.size();
        // Every five-card subset is tried: 21 of them for seven cards, 6 for six.
        for (int a = 0; a < n; a++)
            for (int b = a + 1; b < n; b++)
                for (int c = b + 1; c < n; c++)
                    for (int d = c + 1; d < n; d++)
                        for (int e = d + 1; e < n; e++) {
                            Hand hand = of(cards.get(a), cards.get(b), cards.get(c), cards.get(d), cards.get(e));
                            // A strictly better hand is required, so the first of several equal
                            // hands is kept.
                            if (best == null || hand.compareTo(best) > 0)
                                best = hand;
                        }
        // With fewer than five cards no subset is formed.
        if (best == null)
            throw new IllegalArgumentException("a hand needs five cards at least");
        return best;
    }

    private static Hand of(int... five) {
        int[] count = new int[13];
        boolean flush = true;
        for (int card : five) {
            count[card / 4]++;
            // Every card's suit is compared with the first card's suit.
            flush &= card % 4 == five[0] % 4;
        }
        List<Integer> ordered = new ArrayList<>();
        for (int card : five)
            ordered.add(card);
        // Cards sort by group size and then by card number, descending. That puts higher ranks
        // first, and within a rank, the higher suit index first.
        ordered.sort((x, y) -> count[y / 4] != count[x / 4] ? count[y / 4] - count[x / 4]
                : y != x ? y - x : 0);
        int[] key = new int[5];
        for (int i = 0; i < 5; i++)
            key[i] = ordered.get(i) / 4;
        // key[first] is the first card after the largest group. For example, K-K-K-2-2 gives first
        // 3 and second 2.
        int first = count[key[0]];
        int second = count[key[first]];
        boolean distinct = first == 1;
        // Five distinct ranks spanning exactly four steps.
        boolean straight = distinct && key[0] - key[4] == 4;
        // A-5-4-3-2 sorts to ranks 12, 3, 2, 1, 0.
        if (distinct && key[0] == ACE && key[1] == 3) {
            // Wheel: the ace goes last and counts as one.
            straight = true;
            ordered.add(ordered.remove(0));
            key = new int[]{3, 2, 1, 0, -1};
        }
        int category;
        if (straight && flush)
            category = STRAIGHT_FLUSH;
        else if (first == 4)
            category = FOUR_OF_A_KIND;
        else if (first == 3 && second == 2)
            category = FULL_HOUSE;
        else if (flush)
            category = FLUSH;
        else if (straight)
            category = STRAIGHT;
        else if (first == 3)
            category = THREE_OF_A_KIND;
        else if (first == 2 && second == 2)
            category = TWO_PAIR;
        else if (first == 2)
            category = PAIR;
        else
            category = HIGH_CARD;
        return new Hand(category, ordered, key);
    }

    String name() {
        // A wheel straight flush has key[0] = 3, so it is never named royal.
        return category == STRAIGHT_FLUSH && key[0] == ACE ? ROYAL_FLUSH : NAMES[category];
    }

    /**
     * The cards that make the combination, without the side cards.
     */
    List<Integer> valuable() {
        // This returns a subList view of cards, 1 to 5 long according to the category.
        return cards.subList(0, SIZES[category]);
    }

    /**
     * The side card of this (winning) hand that decides against the other hand of the same
     * combination, or null when the combination or its own cards decide or the hands tie.
     */
    Integer kickerAgainst(Hand other) {
        if (category != other.category)
            return null;
        for (int i = 0; i < 5; i++)
            if (key[i] != other.key[i])
                return i >= SIZES[category] ? cards.get(i) : null;
        return null;
    }

    @Override
    public int compareTo(Hand other) {
        // Suits never count, so hands of equal ranks compare as 0.
        if (category != other.category)
            return Integer.compare(category, other.category);
        for (int i = 0; i < 5; i++)
            if (key[i] != other.key[i])
                return Integer.compare(key[i], other.key[i]);
        return 0;
    }
}
