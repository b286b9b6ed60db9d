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
    private final Context context;

    public CombinationsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Rebuilds the full list on every call and returns the first entry whose primitive
     * representation matches exactly; an unknown representation throws NoSuchElementException
     * rather than returning null.
     */
    public final Combination findCombination(String primitiveRepresentation) {
        Intrinsics.checkNotNullParameter(primitiveRepresentation, "primitiveRepresentation");
        for (Combination combination : getCombinations()) {
            // Each entry has its own primitive representation: "Royal Flush" for id 0 and
            // "Straight Flush" for id 1, so a lookup by that string returns that one
            // entry.
            if (Intrinsics.areEqual(combination.getPrimitiveRepresentation(), primitiveRepresentation)) {
                return combination;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same first-match rule as findCombination, so "Straight Flush" yields the straight flush title,
     * and an unknown key throws.
     */
    public final String getCombinationTitle(String primitiveRepresentation) {
        Intrinsics.checkNotNullParameter(primitiveRepresentation, "primitiveRepresentation");
        for (Combination combination : getCombinations()) {
            if (Intrinsics.areEqual(combination.getPrimitiveRepresentation(), primitiveRepresentation)) {
                return combination.getName();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Builds ten combinations ordered strongest first with ids 0 to 9; each call reads fresh
     * localized strings from the context, so titles follow the current locale.
     */
    public final List<Combination> getCombinations() {
        String string = this.context.getString(R.string.combination_royal_flush_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…nation_royal_flush_title)");
        String string2 = this.context.getString(R.string.combination_royal_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_royal_flush_short_descr)");
        // These rank and suit locals are reused by later hands, so rank3 stays QUEEN and suit
        // stays CLUBS in every entry below.
        Rank rank = Rank.ACE;
        Suit suit = Suit.CLUBS;
        Rank rank2 = Rank.KING;
        Rank rank3 = Rank.QUEEN;
        Rank rank4 = Rank.JACK;
        Rank rank5 = Rank.TEN;
        // Royal flush is stored with the primitive key "Royal Flush", which the poker core gives an
        // ace-high straight flush.
        Combination combination = new Combination(0, string, "Royal Flush", string2, SetsKt.linkedSetOf(new Card.OpenCard(rank, suit), new Card.OpenCard(rank2, suit), new Card.OpenCard(rank3, suit), new Card.OpenCard(rank4, suit), new Card.OpenCard(rank5, suit)));
        String string3 = this.context.getString(R.string.combination_straight_flush_title);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…ion_straight_flush_title)");
        String string4 = this.context.getString(R.string.combination_straight_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…raight_flush_short_descr)");
        Suit suit2 = Suit.HEARTS;
        // Hearts from queen down to eight: five consecutive ranks in one suit.
        Combination combination2 = new Combination(1, string3, "Straight Flush", string4, SetsKt.linkedSetOf(new Card.OpenCard(rank3, suit2), new Card.OpenCard(rank4, suit2), new Card.OpenCard(rank5, suit2), new Card.OpenCard(Rank.NINE, suit2), new Card.OpenCard(Rank.EIGHT, suit2)));
        String string5 = this.context.getString(R.string.combination_four_of_a_kind_title);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…ion_four_of_a_kind_title)");
        String string6 = this.context.getString(R.string.combination_four_of_a_kind_short_descr);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…ur_of_a_kind_short_descr)");
        // rank6 is EIGHT and suit3 is DIAMONDS from here on; the pair and flush hands below depend
        // on these.
        Rank rank6 = Rank.EIGHT;
        Suit suit3 = Suit.DIAMONDS;
        // Four eights in all four suits plus a five of diamonds as the fifth card.
        Combination combination3 = new Combination(2, string5, "Four of a Kind", string6, SetsKt.linkedSetOf(new Card.OpenCard(rank6, suit2), new Card.OpenCard(rank6, suit), new Card.OpenCard(rank6, suit3), new Card.OpenCard(rank6, Suit.SPADES), new Card.OpenCard(Rank.FIVE, suit3)));
        String string7 = this.context.getString(R.string.combination_full_house_title);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri…ination_full_house_title)");
        String string8 = this.context.getString(R.string.combination_full_house_short_descr);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.stri…n_full_house_short_descr)");
        // Three tens and two fives.
        Combination combination4 = new Combination(3, string7, "Full House", string8, SetsKt.linkedSetOf(new Card.OpenCard(Rank.TEN, suit2), new Card.OpenCard(Rank.TEN, suit), new Card.OpenCard(Rank.TEN, suit3), new Card.OpenCard(Rank.FIVE, Suit.SPADES), new Card.OpenCard(Rank.FIVE, suit3)));
        String string9 = this.context.getString(R.string.combination_flush_title);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri….combination_flush_title)");
        String string10 = this.context.getString(R.string.combination_flush_short_descr);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri…nation_flush_short_descr)");
        // Five diamonds, queen, nine, eight, five, three, with no run, so it is a flush and not a
        // straight flush.
        Combination combination5 = new Combination(4, string9, "Flush", string10, SetsKt.linkedSetOf(new Card.OpenCard(rank3, suit3), new Card.OpenCard(Rank.NINE, suit3), new Card.OpenCard(rank6, suit3), new Card.OpenCard(Rank.FIVE, suit3), new Card.OpenCard(Rank.THREE, suit3)));
        String string11 = this.context.getString(R.string.combination_straight_title);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.stri…mbination_straight_title)");
        String string12 = this.context.getString(R.string.combination_straight_short_descr);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri…ion_straight_short_descr)");
        // Jack down to seven in mixed suits.
        Combination combination6 = new Combination(5, string11, "Straight", string12, SetsKt.linkedSetOf(new Card.OpenCard(rank4, suit), new Card.OpenCard(rank5, suit3), new Card.OpenCard(Rank.NINE, Suit.SPADES), new Card.OpenCard(rank6, suit3), new Card.OpenCard(Rank.SEVEN, suit2)));
        String string13 = this.context.getString(R.string.combination_three_of_a_kind_title);
        Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.stri…on_three_of_a_kind_title)");
        String string14 = this.context.getString(R.string.combination_three_of_a_kind_short_descr);
        Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.stri…ee_of_a_kind_short_descr)");
        Combination combination7 = new Combination(6, string13, "Three of a Kind", string14, SetsKt.linkedSetOf(new Card.OpenCard(Rank.FIVE, suit), new Card.OpenCard(Rank.FIVE, suit3), new Card.OpenCard(Rank.FIVE, Suit.SPADES), new Card.OpenCard(Rank.NINE, suit3), new Card.OpenCard(Rank.THREE, suit2)));
        String string15 = this.context.getString(R.string.combination_two_pair_title);
        Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.stri…mbination_two_pair_title)");
        String string16 = this.context.getString(R.string.combination_two_pair_short_descr);
        Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.stri…ion_two_pair_short_descr)");
        Combination combination8 = new Combination(7, string15, "Two Pair", string16, SetsKt.linkedSetOf(new Card.OpenCard(rank2, suit), new Card.OpenCard(rank2, suit3), new Card.OpenCard(Rank.SIX, Suit.SPADES), new Card.OpenCard(Rank.SIX, suit3), new Card.OpenCard(Rank.THREE, suit2)));
        String string17 = this.context.getString(R.string.combination_one_pair_title);
        Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.stri…mbination_one_pair_title)");
        String string18 = this.context.getString(R.string.combination_one_pair_short_descr);
        Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.stri…ion_one_pair_short_descr)");
        // Pair of eights with king, ten and three as side cards.
        Combination combination9 = new Combination(8, string17, "Pair", string18, SetsKt.linkedSetOf(new Card.OpenCard(rank6, suit), new Card.OpenCard(rank6, suit3), new Card.OpenCard(rank2, Suit.SPADES), new Card.OpenCard(Rank.TEN, suit3), new Card.OpenCard(Rank.THREE, suit2)));
        String string19 = this.context.getString(R.string.combination_high_card_title);
        Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.stri…bination_high_card_title)");
        String string20 = this.context.getString(R.string.combination_high_card_short_descr);
        Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.stri…on_high_card_short_descr)");
        // Queen high with no pair, no run and mixed suits.
        Combination combination10 = new Combination(9, string19, "High Card", string20, SetsKt.linkedSetOf(new Card.OpenCard(rank3, suit), new Card.OpenCard(Rank.NINE, suit3), new Card.OpenCard(Rank.SEVEN, Suit.SPADES), new Card.OpenCard(Rank.FIVE, suit3), new Card.OpenCard(Rank.THREE, suit2)));
        return CollectionsKt.listOf(combination, combination2, combination3, combination4, combination5, combination6, combination7, combination8, combination9, combination10);
    }
}
