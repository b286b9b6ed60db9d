/*
 * Lists out cards in a RecyclerView and lets the user select at most one at a time. A tap toggles
 * the shared selectedIndex, tells the listener which card was selected or that the selection was
 * cleared, and then posts a payload change to every row. The payload path in onBindViewHolder only
 * refreshes each row's selected or unselected look and does not rebind its card. setItems replaces
 * the whole list and drops any selection.
 */
package com.valrenia.athylps.presentation.exercises.common.hint;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.presentation.views.PokerCardView;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private final List<OutCard> cards;
    private final CardSelectionListener selectionListener;
    /**
     * -1 means no card is selected; any other value is the adapter position of the selected card.
     * All holders read it to decide their look.
     */
    private int selectedIndex;

    public interface CardSelectionListener {
        void onCardDeselected();

        void onCardSelected(OutCard card);
    }

    public CardAdapter(CardSelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(selectionListener, "outSelectionListener");
        this.selectionListener = selectionListener;
        this.cards = new ArrayList();
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.cards.get(position));
    }

    /**
     * A non-empty payload comes from the click handler's range change. It only reapplies the
     * selection look, so the card and its click listener stay as they were bound. An empty payload
     * does a full bind.
     */
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.updateSelection(this.selectedIndex);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CardViewHolder(ViewExtensionsKt.inflate$default(parent, R.layout.item_out_hint, false, 2, null));
    }

    /**
     * The selection is cleared first so that an old index cannot point into the new list. The
     * listener is not told about this reset.
     */
    public final void setItems(List<OutCard> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectedIndex = -1;
        this.cards.clear();
        this.cards.addAll(items);
        notifyDataSetChanged();
    }

    public final class CardViewHolder extends BaseViewHolder<OutCard> {

        public CardViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Applies the current selection look before setting the card, so a recycled row never
         * keeps the look from its previous position. The item is captured so that a tap reports
         * this row's card.
         */
        public void bind(final OutCard item) {
            Intrinsics.checkNotNullParameter(item, "item");
            updateSelection(selectedIndex);
            ((PokerCardView) itemView.findViewById(ViewIds.pokerCard)).setCard(item.getCard());
            final CardAdapter cardAdapter = CardAdapter.this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    if (cardAdapter.selectedIndex == getAdapterPosition()) {
                        cardAdapter.selectedIndex = -1;
                        cardAdapter.selectionListener.onCardDeselected();
                    } else {
                        cardAdapter.selectedIndex = getAdapterPosition();
                        cardAdapter.selectionListener.onCardSelected(item);
                    }
                    // Every row gets the Unit payload because the previously selected row,
                    // wherever it is, must also change its look.
                    cardAdapter.notifyItemRangeChanged(0, cardAdapter.getItemCount(), Unit.INSTANCE);
                }
            });
        }

        /**
         * The row whose position equals selectedIndex is dimmed. Every other row is faded out, and
         * so are all rows when the index is -1.
         */
        public final void updateSelection(int selectedIndex) {
            if (selectedIndex == -1 || selectedIndex != getAdapterPosition()) {
                ((PokerCardView) itemView.findViewById(ViewIds.pokerCard)).fadeOut();
            } else {
                ((PokerCardView) itemView.findViewById(ViewIds.pokerCard)).dim();
            }
        }
    }
}
