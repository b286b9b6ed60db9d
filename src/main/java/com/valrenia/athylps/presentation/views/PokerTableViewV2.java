/*
 * Shows a poker table through an inflated binding: two opponent cards, two player cards, five
 * shared table cards, a pot and an opponent bet drawn as chip stacks. During construction,
 * readAttributes reads optional card strings and amounts from the XML attributes, parses each
 * card, and places them through the same public setters that callers use later. Private lookups
 * map a slot number to its binding view and throw for any number outside the fixed range. The bulk
 * operations walk the direct children that are PokerCardViews, either fading all of them or
 * dimming the ones not in a list.
 */
package com.valrenia.athylps.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.valrenia.athylps.StyleableIds;
import com.valrenia.athylps.databinding.PokerTableBinding;
import com.valrenia.athylps.model.Card;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PokerTableViewV2 extends ConstraintLayout {
    public Map<Integer, View> viewCache;
    /**
     * Inflated with this layout as the parent, so the card, pot and bet views live inside it;
     * every setter reaches them through this field.
     */
    private final PokerTableBinding binding;

    /**
     * Used for XML inflation; it passes mask 4 to the synthetic constructor so that defStyleAttr
     * falls back to 0 while the attributes are kept.
     */
    public PokerTableViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PokerTableViewV2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        // Inflation must happen before readAttributes, because that method places cards and chips
        // through the binding.
        PokerTableBinding binding = PokerTableBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context),this)");
        this.binding = binding;
        readAttributes(attributeSet);
    }

    /**
     * Each mask bit replaces one argument with its default: bit 2 sets the AttributeSet to null
     * and bit 4 sets defStyleAttr to 0. Mask 4 from the two-argument constructor keeps the
     * attributes and uses style 0.
     */
    public PokerTableViewV2(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // One chip per 55.5 units of the amount, never fewer than one.
    private final int toChipCount(int amount) {
        int roundToInt = MathKt.roundToInt(((float) amount) / 55.5f);
        // An amount of 20 gives 0.36, which rounds to 0 and is raised to 1; an amount of 100 gives
        // 1.80, which rounds to 2.
        return roundToInt == 0 ? 1 : roundToInt;
    }

    /**
     * Index 0 maps to npcCard1 and index 1 to npcCard2; any other index throws
     * IllegalArgumentException before any view is touched.
     */
    private final PokerCardView getNpcCard(int index) {
        PokerCardView pokerCardView;
        if (index == 0) {
            pokerCardView = this.binding.npcCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.npcCard1");
        } else if (index != 1) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.npcCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.npcCard2");
        }
        return pokerCardView;
    }

    /**
     * Makes the pot title, the amount text and the chip stack visible, sets the chip count from
     * toChipCount, and shows the raw amount as text.
     */
    private final void setChipsBank(int bank) {
        PokerTableBinding pokerTableBinding = this.binding;
        pokerTableBinding.potAmount.setVisibility(View.VISIBLE);
        pokerTableBinding.potTitle.setVisibility(View.VISIBLE);
        pokerTableBinding.pot.setVisibility(View.VISIBLE);
        pokerTableBinding.pot.setChipsCount(toChipCount(bank));
        pokerTableBinding.potAmount.setText(String.valueOf(bank));
    }

    /**
     * Works like setChipsBank for the opponent's bet, but has no title view to reveal.
     */
    private final void setChipsOpponent(int npcBet) {
        PokerTableBinding pokerTableBinding = this.binding;
        pokerTableBinding.npcBetAmount.setVisibility(View.VISIBLE);
        pokerTableBinding.npcBet.setVisibility(View.VISIBLE);
        pokerTableBinding.npcBet.setChipsCount(toChipCount(npcBet));
        pokerTableBinding.npcBetAmount.setText(String.valueOf(npcBet));
    }

    private final PokerCardView getPlayerCard(int index) {
        PokerCardView pokerCardView;
        if (index == 0) {
            pokerCardView = this.binding.playerCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.playerCard1");
        } else if (index != 1) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.playerCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.playerCard2");
        }
        return pokerCardView;
    }

    /**
     * Indices 0 to 4 map in order to tableCard1 to tableCard5; any other index throws
     * IllegalArgumentException.
     */
    private final PokerCardView getTableCard(int index) {
        PokerCardView pokerCardView;
        if (index == 0) {
            pokerCardView = this.binding.tableCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard1");
        } else if (index == 1) {
            pokerCardView = this.binding.tableCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard2");
        } else if (index == 2) {
            pokerCardView = this.binding.tableCard3;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard3");
        } else if (index == 3) {
            pokerCardView = this.binding.tableCard4;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard4");
        } else if (index != 4) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.tableCard5;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard5");
        }
        return pokerCardView;
    }

    /**
     * Card strings are collected into lists and then assigned to consecutive slots, so a missing
     * attribute shifts later cards forward. For example, if only the second opponent card is set,
     * it appears in npcCard1. The table list is built from attribute indices 8, 10, 9, 7 and 6 in
     * that order, so the first of those that is present fills table slot 0.
     */
    private final void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.PokerTableViewV2);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…yleable.PokerTableViewV2)");
        ArrayList npcCards = new ArrayList();
        ArrayList playerCards = new ArrayList();
        ArrayList tableCards = new ArrayList();
        // getString returns null for an attribute that is not set, and that card is then skipped
        // instead of parsed.
        String npcCardOne = typedArray.getString(2);
        if (npcCardOne != null) {
            npcCards.add(Card.companion.parse(npcCardOne));
        }
        String npcCardTwo = typedArray.getString(3);
        if (npcCardTwo != null) {
            npcCards.add(Card.companion.parse(npcCardTwo));
        }
        String playerCardOne = typedArray.getString(4);
        if (playerCardOne != null) {
            playerCards.add(Card.companion.parse(playerCardOne));
        }
        String playerCardTwo = typedArray.getString(5);
        if (playerCardTwo != null) {
            playerCards.add(Card.companion.parse(playerCardTwo));
        }
        String tableCardOne = typedArray.getString(8);
        if (tableCardOne != null) {
            tableCards.add(Card.companion.parse(tableCardOne));
        }
        String tableCardTwo = typedArray.getString(10);
        if (tableCardTwo != null) {
            tableCards.add(Card.companion.parse(tableCardTwo));
        }
        String tableCardThree = typedArray.getString(9);
        if (tableCardThree != null) {
            tableCards.add(Card.companion.parse(tableCardThree));
        }
        String tableCardFour = typedArray.getString(7);
        if (tableCardFour != null) {
            tableCards.add(Card.companion.parse(tableCardFour));
        }
        String tableCardFive = typedArray.getString(6);
        if (tableCardFive != null) {
            tableCards.add(Card.companion.parse(tableCardFive));
        }
        // A default of -1 marks an amount as absent; setChips treats that as a signal to leave the
        // matching views untouched.
        int npcBet = typedArray.getInt(1, -1);
        int bank = typedArray.getInt(0, -1);
        int npcIndex = 0;
        // Each list holds at most as many cards as it has attributes (two, two or five), so the
        // slot lookups here never get an out-of-range index.
        for (Object npcCard : npcCards) {
            int nextNpcIndex = npcIndex + 1;
            if (npcIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            setNpcCard(npcIndex, (Card) npcCard);
            npcIndex = nextNpcIndex;
        }
        int playerIndex = 0;
        for (Object playerCard : playerCards) {
            int nextPlayerIndex = playerIndex + 1;
            if (playerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            setPlayerCard(playerIndex, (Card) playerCard);
            playerIndex = nextPlayerIndex;
        }
        int tableIndex = 0;
        for (Object tableCard : tableCards) {
            int nextTableIndex = tableIndex + 1;
            if (tableIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            showTableCard(tableIndex, (Card) tableCard);
            tableIndex = nextTableIndex;
        }
        setChips(bank, npcBet);
        // Recycling hands the TypedArray back for reuse, so it must come after every read above.
        typedArray.recycle();
    }

    /**
     * An invalid index throws inside getTableCard before the card is set, so the view is left
     * unchanged.
     */
    public final void showTableCard(int index, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView tableCard = getTableCard(index);
        tableCard.setCard(card);
        tableCard.setVisibility(View.VISIBLE);
    }

    /**
     * Only direct children that are PokerCardViews are reached, and fadeOut is called on each of
     * them.
     */
    public final void resetCards() {
        for (Iterator<PokerCardView> iterator = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(this), PokerCardView.class).iterator(); iterator.hasNext();) {
            PokerCardView pokerCardView = iterator.next();
            pokerCardView.fadeOut();
        }
    }

    /**
     * INVISIBLE keeps each card's space in the layout, so views constrained to these cards do not
     * move.
     */
    public final void hideTableCards() {
        PokerTableBinding pokerTableBinding = this.binding;
        pokerTableBinding.tableCard1.setVisibility(View.INVISIBLE);
        pokerTableBinding.tableCard2.setVisibility(View.INVISIBLE);
        pokerTableBinding.tableCard3.setVisibility(View.INVISIBLE);
        pokerTableBinding.tableCard4.setVisibility(View.INVISIBLE);
        pokerTableBinding.tableCard5.setVisibility(View.INVISIBLE);
    }

    /**
     * Each direct PokerCardView child whose card is not in the list is dimmed; the others are left
     * as they are.
     */
    public final void filterCards(List<? extends Card> cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        for (Iterator<PokerCardView> iterator = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(this), PokerCardView.class).iterator(); iterator.hasNext();) {
            PokerCardView pokerCardView = iterator.next();
            CardVisibilityKt.hideCardsNotIn(pokerCardView, cards);
        }
    }

    public final void hideTableCard(int index) {
        getTableCard(index).setVisibility(View.INVISIBLE);
    }

    // -1 means the amount is not shown.
    public final void setChips(int bank, int npcBet) {
        // Traced cases: if both amounts are set, the bank is shown and control falls through to
        // the opponent bet. If only the bank is set, only the bank is shown. If only the bet is
        // set, control falls through to the bet. If neither is set, nothing happens. No view is
        // ever hidden here, so amounts shown earlier stay visible.
        if (bank != -1 && npcBet != -1) {
            setChipsBank(bank);
        } else {
            if (bank != -1) {
                setChipsBank(bank);
                return;
            }
            if (npcBet == -1) {
                return;
            }
        }
        setChipsOpponent(npcBet);
    }

    /**
     * Sets the card first and then reveals the slot; an index other than 0 or 1 throws before
     * either step.
     */
    public final void setNpcCard(int index, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView npcCard = getNpcCard(index);
        npcCard.setCard(card);
        npcCard.setVisibility(View.VISIBLE);
    }

    public final void setPlayerCard(int index, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView playerCard = getPlayerCard(index);
        playerCard.setCard(card);
        playerCard.setVisibility(View.VISIBLE);
    }
}
