/*
 * Builds a fixed table of ten poker hands, from royal flush down to high card, and looks entries
 * up by their primitive key. getCombinations reads each hand's title and short description from
 * Android string resources through the stored Context. It pairs them with an id, a fixed English
 * key and an ordered five-card example set. findCombination and getCombinationTitle both rebuild
 * that list on every call and scan it in order. They return the first entry whose key equals the
 * argument exactly, and throw NoSuchElementException when none does.
 */
package com.valrenia.athylps.domain.repository;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.Rank;
import com.valrenia.athylps.model.Suit;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class CombinationsRepository {
    /**
     * Used only to read string resources, so titles and descriptions follow the Context's current
     * configuration each time the list is built.
     */
    private final Context context;

    /**
     * A null context is rejected here, so the later getString calls can rely on it.
     */
    public CombinationsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Matching uses Intrinsics.areEqual, which is a null-safe equals, so it is exact and
     * case-sensitive: "royal flush", or "Pair " with a trailing space, finds nothing and throws. A
     * null argument throws before the scan starts.
     */
    public final Combination findCombination(String primitiveRepresentation) {
        Intrinsics.checkNotNullParameter(primitiveRepresentation, "primitiveRepresentation");
        // Each call rebuilds the whole list, which means twenty getString reads, so a caller that
        // looks up in a loop pays that cost every time.
        for (Combination combination : getCombinations()) {
            // Each entry has its own primitive representation: "Royal Flush" for id 0 and
            // "Straight Flush" for id 1, so a lookup by that string returns that one
            // entry.
            if (Intrinsics.areEqual(combination.getPrimitiveRepresentation(), primitiveRepresentation)) {
                return combination;
            }
        }
        // Reached only when none of the ten keys matches, for example "Straight flush" with a
        // lower-case f.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same first-match rule as findCombination, so "Straight Flush" yields the straight flush title,
     * and an unknown key throws.
     */
    public final String getCombinationTitle(String primitiveRepresentation) {
        // Returns getName() of the matching entry, which is separate from the English key used for
        // matching; for "Pair" it is the text read from combination_one_pair_title.
        Intrinsics.checkNotNullParameter(primitiveRepresentation, "primitiveRepresentation");
        for (Combination combination : getCombinations()) {
            if (Intrinsics.areEqual(combination.getPrimitiveRepresentation(), primitiveRepresentation)) {
                return combination.getName();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Order matters: the list index equals each entry's id, so royal flush is at 0 and high card
     * at 9, and lookups return the first match. Inserting or reordering a hand therefore changes
     * both. Each example set is built with linkedSetOf, which keeps insertion order, so the cards
     * iterate in the order written.
     */
    public final List<Combination> getCombinations() {
        String royalFlushTitle = this.context.getString(R.string.combination_royal_flush_title);
        // Throws if getString gave null, so no entry is built with a missing title; the same check
        // follows every resource read below.
        Intrinsics.checkNotNullExpressionValue(royalFlushTitle, "context.getString(R.stri…nation_royal_flush_title)");
        String royalFlushDescription = this.context.getString(R.string.combination_royal_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(royalFlushDescription, "context.getString(R.stri…_royal_flush_short_descr)");
        // These rank and suit locals are reused by the later hands.
        Rank ace = Rank.ACE;
        // clubs gives the royal flush its suit and is reused by every later example except the
        // straight flush and the flush.
        Suit clubs = Suit.CLUBS;
        // king reappears in the two pair and pair examples.
        Rank king = Rank.KING;
        Rank queen = Rank.QUEEN;
        Rank jack = Rank.JACK;
        // ten is reused by the straight; the full house and pair use Rank.TEN directly, which is
        // the same constant.
        Rank ten = Rank.TEN;
        // Royal flush is stored with the primitive key "Royal Flush", which the poker core gives an
        // ace-high straight flush.
        Combination royalFlush = new Combination(0, royalFlushTitle, "Royal Flush", royalFlushDescription, SetsKt.linkedSetOf(new Card.OpenCard(ace, clubs), new Card.OpenCard(king, clubs), new Card.OpenCard(queen, clubs), new Card.OpenCard(jack, clubs), new Card.OpenCard(ten, clubs)));
        // Each hand below repeats the same steps: read the title, read the description, build the
        // entry. Adding a hand means adding its two string resources and placing it in the final
        // listOf.
        String straightFlushTitle = this.context.getString(R.string.combination_straight_flush_title);
        Intrinsics.checkNotNullExpressionValue(straightFlushTitle, "context.getString(R.stri…ion_straight_flush_title)");
        String straightFlushDescription = this.context.getString(R.string.combination_straight_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(straightFlushDescription, "context.getString(R.stri…raight_flush_short_descr)");
        // hearts is reused by every later example except the flush.
        Suit hearts = Suit.HEARTS;
        // A queen-high straight flush, Q-J-10-9-8 in hearts, which keeps it distinct from the
        // ace-high royal flush above.
        Combination straightFlush = new Combination(1, straightFlushTitle, "Straight Flush", straightFlushDescription, SetsKt.linkedSetOf(new Card.OpenCard(queen, hearts), new Card.OpenCard(jack, hearts), new Card.OpenCard(ten, hearts), new Card.OpenCard(Rank.NINE, hearts), new Card.OpenCard(Rank.EIGHT, hearts)));
        String fourOfAKindTitle = this.context.getString(R.string.combination_four_of_a_kind_title);
        Intrinsics.checkNotNullExpressionValue(fourOfAKindTitle, "context.getString(R.stri…ion_four_of_a_kind_title)");
        String fourOfAKindDescription = this.context.getString(R.string.combination_four_of_a_kind_short_descr);
        Intrinsics.checkNotNullExpressionValue(fourOfAKindDescription, "context.getString(R.stri…ur_of_a_kind_short_descr)");
        // eight and diamonds are reused by the flush, straight and pair hands below.
        Rank eight = Rank.EIGHT;
        Suit diamonds = Suit.DIAMONDS;
        // Four eights, one in each suit, with the five of diamonds as the fifth card.
        Combination fourOfAKind = new Combination(2, fourOfAKindTitle, "Four of a Kind", fourOfAKindDescription, SetsKt.linkedSetOf(new Card.OpenCard(eight, hearts), new Card.OpenCard(eight, clubs), new Card.OpenCard(eight, diamonds), new Card.OpenCard(eight, Suit.SPADES), new Card.OpenCard(Rank.FIVE, diamonds)));
        String fullHouseTitle = this.context.getString(R.string.combination_full_house_title);
        Intrinsics.checkNotNullExpressionValue(fullHouseTitle, "context.getString(R.stri…ination_full_house_title)");
        String fullHouseDescription = this.context.getString(R.string.combination_full_house_short_descr);
        Intrinsics.checkNotNullExpressionValue(fullHouseDescription, "context.getString(R.stri…n_full_house_short_descr)");
        // Tens full of fives: three tens over a pair of fives.
        Combination fullHouse = new Combination(3, fullHouseTitle, "Full House", fullHouseDescription, SetsKt.linkedSetOf(new Card.OpenCard(Rank.TEN, hearts), new Card.OpenCard(Rank.TEN, clubs), new Card.OpenCard(Rank.TEN, diamonds), new Card.OpenCard(Rank.FIVE, Suit.SPADES), new Card.OpenCard(Rank.FIVE, diamonds)));
        String flushTitle = this.context.getString(R.string.combination_flush_title);
        Intrinsics.checkNotNullExpressionValue(flushTitle, "context.getString(R.stri….combination_flush_title)");
        String flushDescription = this.context.getString(R.string.combination_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(flushDescription, "context.getString(R.stri…nation_flush_short_descr)");
        // Five diamonds ranked Q, 9, 8, 5, 3. The ranks are not consecutive, so the example is a
        // flush and not a straight flush.
        Combination flush = new Combination(4, flushTitle, "Flush", flushDescription, SetsKt.linkedSetOf(new Card.OpenCard(queen, diamonds), new Card.OpenCard(Rank.NINE, diamonds), new Card.OpenCard(eight, diamonds), new Card.OpenCard(Rank.FIVE, diamonds), new Card.OpenCard(Rank.THREE, diamonds)));
        String straightTitle = this.context.getString(R.string.combination_straight_title);
        Intrinsics.checkNotNullExpressionValue(straightTitle, "context.getString(R.stri…mbination_straight_title)");
        String straightDescription = this.context.getString(R.string.combination_straight_short_descr);
        Intrinsics.checkNotNullExpressionValue(straightDescription, "context.getString(R.stri…ion_straight_short_descr)");
        // J-10-9-8-7 in mixed suits (clubs, diamonds, spades, diamonds, hearts): consecutive ranks
        // without a shared suit.
        Combination straight = new Combination(5, straightTitle, "Straight", straightDescription, SetsKt.linkedSetOf(new Card.OpenCard(jack, clubs), new Card.OpenCard(ten, diamonds), new Card.OpenCard(Rank.NINE, Suit.SPADES), new Card.OpenCard(eight, diamonds), new Card.OpenCard(Rank.SEVEN, hearts)));
        String threeOfAKindTitle = this.context.getString(R.string.combination_three_of_a_kind_title);
        Intrinsics.checkNotNullExpressionValue(threeOfAKindTitle, "context.getString(R.stri…on_three_of_a_kind_title)");
        String threeOfAKindDescription = this.context.getString(R.string.combination_three_of_a_kind_short_descr);
        Intrinsics.checkNotNullExpressionValue(threeOfAKindDescription, "context.getString(R.stri…ee_of_a_kind_short_descr)");
        // Three fives, with the nine and three as side cards.
        Combination threeOfAKind = new Combination(6, threeOfAKindTitle, "Three of a Kind", threeOfAKindDescription, SetsKt.linkedSetOf(new Card.OpenCard(Rank.FIVE, clubs), new Card.OpenCard(Rank.FIVE, diamonds), new Card.OpenCard(Rank.FIVE, Suit.SPADES), new Card.OpenCard(Rank.NINE, diamonds), new Card.OpenCard(Rank.THREE, hearts)));
        String twoPairTitle = this.context.getString(R.string.combination_two_pair_title);
        Intrinsics.checkNotNullExpressionValue(twoPairTitle, "context.getString(R.stri…mbination_two_pair_title)");
        String twoPairDescription = this.context.getString(R.string.combination_two_pair_short_descr);
        Intrinsics.checkNotNullExpressionValue(twoPairDescription, "context.getString(R.stri…ion_two_pair_short_descr)");
        // Kings and sixes, with the three of hearts as the fifth card.
        Combination twoPair = new Combination(7, twoPairTitle, "Two Pair", twoPairDescription, SetsKt.linkedSetOf(new Card.OpenCard(king, clubs), new Card.OpenCard(king, diamonds), new Card.OpenCard(Rank.SIX, Suit.SPADES), new Card.OpenCard(Rank.SIX, diamonds), new Card.OpenCard(Rank.THREE, hearts)));
        String pairTitle = this.context.getString(R.string.combination_one_pair_title);
        Intrinsics.checkNotNullExpressionValue(pairTitle, "context.getString(R.stri…mbination_one_pair_title)");
        String pairDescription = this.context.getString(R.string.combination_one_pair_short_descr);
        Intrinsics.checkNotNullExpressionValue(pairDescription, "context.getString(R.stri…ion_one_pair_short_descr)");
        // A pair of eights with king, ten and three.
        Combination pair = new Combination(8, pairTitle, "Pair", pairDescription, SetsKt.linkedSetOf(new Card.OpenCard(eight, clubs), new Card.OpenCard(eight, diamonds), new Card.OpenCard(king, Suit.SPADES), new Card.OpenCard(Rank.TEN, diamonds), new Card.OpenCard(Rank.THREE, hearts)));
        String highCardTitle = this.context.getString(R.string.combination_high_card_title);
        Intrinsics.checkNotNullExpressionValue(highCardTitle, "context.getString(R.stri…bination_high_card_title)");
        String highCardDescription = this.context.getString(R.string.combination_high_card_short_descr);
        Intrinsics.checkNotNullExpressionValue(highCardDescription, "context.getString(R.stri…on_high_card_short_descr)");
        // Q-9-7-5-3 in mixed suits: no pair, no five consecutive ranks and no single suit.
        Combination highCard = new Combination(9, highCardTitle, "High Card", highCardDescription, SetsKt.linkedSetOf(new Card.OpenCard(queen, clubs), new Card.OpenCard(Rank.NINE, diamonds), new Card.OpenCard(Rank.SEVEN, Suit.SPADES), new Card.OpenCard(Rank.FIVE, diamonds), new Card.OpenCard(Rank.THREE, hearts)));
        // listOf fixes the order from strongest to weakest, so index i holds the entry with id i.
        return CollectionsKt.listOf(royalFlush, straightFlush, fourOfAKind, fullHouse, flush, straight, threeOfAKind, twoPair, pair, highCard);
    }
}
