/*
 * Binds a list of combinations to button rows. Each row shows the combination's name and, when
 * clicked, passes its id to the Kotlin callback given at construction. The adapter keeps the list
 * by reference and reads it on every count and bind.
 */
package com.valrenia.athylps.presentation.combinations.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * One button row per combination; a click passes the combination's id, which is its carousel page.
 */
public final class CombinationsAdapter extends RecyclerView.Adapter<CombinationsAdapter.CombinationViewHolder> {
    private final List<Combination> items;
    private final Function1<Integer, Unit> clickListener;

    public CombinationsAdapter(List<Combination> items, Function1<Integer, Unit> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The count sets the positions 0 to size minus 1 that onBindViewHolder receives.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CombinationViewHolder holder, int position) {
        // Rebinding a recycled holder replaces both the text and the click listener, so a row
        // never keeps an earlier combination's id.
        holder.bind(this.items.get(position));
    }

    @Override
    public CombinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets a freshly inflated item_common_button_list row; content is set only
        // in bind.
        return new CombinationViewHolder(ViewExtensionsKt.inflate(parent, R.layout.item_common_button_list, false));
    }

    /**
     * It is an inner class so that bind can reach the adapter's clickListener.
     */
    public final class CombinationViewHolder extends BaseViewHolder<Combination> {
        public void bind(Combination item) {
            ((TextView) this.itemView.findViewById(ViewIds.itemTitle)).setText(item.getName());
            // The lambda captures the item bound last, so a row moved from one combination to
            // another reports the newer one's id.
            this.itemView.setOnClickListener(clicked -> clickListener.invoke(item.getId()));
        }

        public CombinationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
