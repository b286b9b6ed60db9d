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

/**
 * Table view with two npc cards, two player cards, five table cards, a pot and an npc bet. Cards
 * and amounts can be preset from XML attributes.
 */
public final class PokerTableViewV2 extends ConstraintLayout {
    public Map<Integer, View> viewCache;
    private final PokerTableBinding binding;

    public PokerTableViewV2(Context context, AttributeSet attributeSet) {
        // Mask 4 marks the style attribute as omitted, so the three-argument constructor receives
        // 0 for it.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PokerTableViewV2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        PokerTableBinding inflate = PokerTableBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context),this)");
        this.binding = inflate;
        // The binding must exist before this call, because readAttributes fills its card and chip
        // views.
        readAttributes(attributeSet);
    }

    /**
     * Bit 2 of the mask replaces the attribute set with null and bit 4 replaces the style
     * attribute with 0, as omitted Kotlin default arguments do.
     */
    public PokerTableViewV2(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    // One chip per 55.5 units of the amount, never fewer than one.
    private final int toChipCount(int i) {
        // For example, 111 / 55.5 = 2.0 gives 2 chips, and 20 / 55.5 = 0.36 rounds to 0 and is
        // raised to 1.
        int roundToInt = MathKt.roundToInt(((float) i) / 55.5f);
        return roundToInt == 0 ? 1 : roundToInt;
    }

    /**
     * Only indices 0 and 1 exist; any other index throws IllegalArgumentException.
     */
    private final PokerCardView getNpcCard(int i) {
        PokerCardView pokerCardView;
        if (i == 0) {
            pokerCardView = this.binding.npcCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.npcCard1");
        } else if (i != 1) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.npcCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.npcCard2");
        }
        return pokerCardView;
    }

    private final void setChipsBank(int i) {
        PokerTableBinding pokerTableBinding = this.binding;
        // The pot views are made visible on every call, so a pot hidden earlier shows again once
        // an amount is set.
        pokerTableBinding.potAmount.setVisibility(0);
        pokerTableBinding.potTitle.setVisibility(0);
        pokerTableBinding.pot.setVisibility(0);
        // The chip stack is scaled by toChipCount, while the label shows the exact amount.
        pokerTableBinding.pot.setChipsCount(toChipCount(i));
        pokerTableBinding.potAmount.setText(String.valueOf(i));
    }

    private final void setChipsOpponent(int i) {
        PokerTableBinding pokerTableBinding = this.binding;
        pokerTableBinding.npcBetAmount.setVisibility(0);
        pokerTableBinding.npcBet.setVisibility(0);
        pokerTableBinding.npcBet.setChipsCount(toChipCount(i));
        pokerTableBinding.npcBetAmount.setText(String.valueOf(i));
    }

    private final PokerCardView getPlayerCard(int i) {
        PokerCardView pokerCardView;
        if (i == 0) {
            pokerCardView = this.binding.playerCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.playerCard1");
        } else if (i != 1) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.playerCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.playerCard2");
        }
        return pokerCardView;
    }

    /**
     * Indices 0 to 4 map to the five table cards; any other index throws IllegalArgumentException.
     */
    private final PokerCardView getTableCard(int i) {
        PokerCardView pokerCardView;
        if (i == 0) {
            pokerCardView = this.binding.tableCard1;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard1");
        } else if (i == 1) {
            pokerCardView = this.binding.tableCard2;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard2");
        } else if (i == 2) {
            pokerCardView = this.binding.tableCard3;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard3");
        } else if (i == 3) {
            pokerCardView = this.binding.tableCard4;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard4");
        } else if (i != 4) {
            throw new IllegalArgumentException();
        } else {
            pokerCardView = this.binding.tableCard5;
            Intrinsics.checkNotNullExpressionValue(pokerCardView, "binding.tableCard5");
        }
        return pokerCardView;
    }

    /**
     * Absent attributes are skipped rather than leaving a gap. A missing earlier card therefore
     * shifts each later card down one position.
     */
    private final void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.PokerTableViewV2);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…yleable.PokerTableViewV2)");
        TypedArray typedArray = obtainStyledAttributes;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        String string = typedArray.getString(2);
        if (string != null) {
            arrayList.add(Card.companion.parse(string));
        }
        String string2 = typedArray.getString(3);
        if (string2 != null) {
            arrayList.add(Card.companion.parse(string2));
        }
        String string3 = typedArray.getString(4);
        if (string3 != null) {
            arrayList2.add(Card.companion.parse(string3));
        }
        String string4 = typedArray.getString(5);
        if (string4 != null) {
            arrayList2.add(Card.companion.parse(string4));
        }
        // Table cards are read from attribute indices 8, 10, 9, 7, 6 and fill positions 0 to 4 in
        // that order. Reordering these reads moves cards on the table.
        String string5 = typedArray.getString(8);
        if (string5 != null) {
            arrayList3.add(Card.companion.parse(string5));
        }
        String string6 = typedArray.getString(10);
        if (string6 != null) {
            arrayList3.add(Card.companion.parse(string6));
        }
        String string7 = typedArray.getString(9);
        if (string7 != null) {
            arrayList3.add(Card.companion.parse(string7));
        }
        String string8 = typedArray.getString(7);
        if (string8 != null) {
            arrayList3.add(Card.companion.parse(string8));
        }
        String string9 = typedArray.getString(6);
        if (string9 != null) {
            arrayList3.add(Card.companion.parse(string9));
        }
        // Both amounts default to -1, which setChips treats as absent. Index 0 feeds the pot and
        // index 1 the npc bet.
        int i = typedArray.getInt(1, -1);
        int i2 = typedArray.getInt(0, -1);
        int i3 = 0;
        for (Object next : arrayList) {
            int i4 = i3 + 1;
            // Guards the running index against int overflow; with at most five items it never
            // fires.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            setNpcCard(i3, (Card) next);
            i3 = i4;
        }
        int i5 = 0;
        for (Object next2 : arrayList2) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            setPlayerCard(i5, (Card) next2);
            i5 = i6;
        }
        int i7 = 0;
        for (Object next3 : arrayList3) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            showTableCard(i7, (Card) next3);
            i7 = i8;
        }
        setChips(i2, i);
        // Recycled only after every read is done; the TypedArray must not be used afterwards.
        typedArray.recycle();
    }

    public final void showTableCard(int i, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView tableCard = getTableCard(i);
        tableCard.setCard(card);
        tableCard.setVisibility(0);
    }

    public final void resetCards() {
        // Fades out every PokerCardView that is a direct child of this layout; card views nested
        // deeper are not reached.
        for (Iterator<PokerCardView> iterator = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(this), PokerCardView.class).iterator(); iterator.hasNext();) {
            PokerCardView pokerCardView = iterator.next();
            pokerCardView.fadeOut();
        }
    }

    public final void hideTableCards() {
        PokerTableBinding pokerTableBinding = this.binding;
        // Visibility 4 is INVISIBLE, so the cards keep their space and the rest of the layout does
        // not shift.
        pokerTableBinding.tableCard1.setVisibility(4);
        pokerTableBinding.tableCard2.setVisibility(4);
        pokerTableBinding.tableCard3.setVisibility(4);
        pokerTableBinding.tableCard4.setVisibility(4);
        pokerTableBinding.tableCard5.setVisibility(4);
    }

    public final void filterCards(List<? extends Card> list) {
        Intrinsics.checkNotNullParameter(list, "cards");
        // Cards found in the list are left as they are; nothing here undims a card dimmed earlier.
        for (Iterator<PokerCardView> iterator = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(this), PokerCardView.class).iterator(); iterator.hasNext();) {
            PokerCardView pokerCardView = iterator.next();
            CardVisibilityKt.hideCardsNotIn(pokerCardView, list);
        }
    }

    public final void hideTableCard(int i) {
        getTableCard(i).setVisibility(4);
    }

    // -1 means the amount is not shown.
    public final void setChips(int i, int i2) {
        // When both amounts are set, the pot and the bet are updated. When one is set, only that
        // side is updated, and when neither is set, nothing changes. A -1 skips the update but
        // does not hide views already shown.
        if (i != -1 && i2 != -1) {
            setChipsBank(i);
        } else {
            if (i != -1) {
                setChipsBank(i);
                return;
            }
            if (i2 == -1) {
                return;
            }
        }
        // Reached when the bet is set, either alone or together with the pot.
        setChipsOpponent(i2);
    }

    /**
     * Index must be 0 or 1; the card becomes visible as it is set.
     */
    public final void setNpcCard(int i, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView npcCard = getNpcCard(i);
        npcCard.setCard(card);
        npcCard.setVisibility(0);
    }

    public final void setPlayerCard(int i, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        PokerCardView playerCard = getPlayerCard(i);
        playerCard.setCard(card);
        playerCard.setVisibility(0);
    }
}
