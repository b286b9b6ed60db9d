/*
 * RecyclerView adapter over a fixed list of RulesCombinationItem rows. Each row is inflated from
 * item_rules_combination without attaching it to the parent. bind fills the title, then the five
 * PokerCardViews, then the description, looking each view up by id on every bind. The list
 * reference is kept as given and getItemCount reads its current size.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.presentation.views.PokerCardView;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import java.util.List;

/**
 * One row per combination: its name, its five cards left to right and its short description.
 */
public final class RulesCombinationsAdapter extends RecyclerView.Adapter<RulesCombinationsAdapter.CombinationViewHolder> {
    /**
     * Card slot ids in layout order: index i takes the item's card i, so card 0 lands in the first
     * slot.
     */
    private static final int[] CARD_IDS = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5};
    private final List<RulesCombinationItem> items;

    public RulesCombinationsAdapter(List<RulesCombinationItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CombinationViewHolder holder, int position) {
        // position indexes items directly; RecyclerView only asks for 0 to getItemCount() - 1.
        holder.bind(this.items.get(position));
    }

    @Override
    public CombinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves the row unattached, because RecyclerView adds it itself.
        return new CombinationViewHolder(ViewExtensionsKt.inflate(parent, R.layout.item_rules_combination, false));
    }

    public static final class CombinationViewHolder extends BaseViewHolder<RulesCombinationItem> {
        public void bind(RulesCombinationItem item) {
            ((TextView) this.itemView.findViewById(R.id.title)).setText(item.getTitle());
            // The loop covers all five slots, so each item needs at least five cards. A shorter
            // list throws IndexOutOfBoundsException from get(i), and cards past the fifth are not
            // shown.
            for (int i = 0; i < CARD_IDS.length; i++) {
                ((PokerCardView) this.itemView.findViewById(CARD_IDS[i])).setCard(item.getCards().get(i));
            }
            ((TextView) this.itemView.findViewById(R.id.description)).setText(item.getDescription());
        }

        public CombinationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
