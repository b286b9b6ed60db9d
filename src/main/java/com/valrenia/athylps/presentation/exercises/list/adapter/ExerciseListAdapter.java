/*
 * Shows a list of exercise entries in a RecyclerView, one row per ListItem, each inflated from
 * item_exercise. The adapter reads the list it was given by position, both for the count and on
 * every bind. ItemViewHolder.bind fills a row from its ListItem: it sets the title, dims selected
 * entries and shows or hides a mark. A tap on a row passes that row's ListItem to the adapter's
 * clickListener.
 */
package com.valrenia.athylps.presentation.exercises.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ItemViewHolder> {
    
    /**
     * Read directly on every count and bind, so changes to this list appear only after
     * RecyclerView is notified of them.
     */
    private final List<ListItem> items;
    private final Function1<ListItem, Unit> clickListener;

    public ExerciseListAdapter(List<ListItem> items, Function1<? super ListItem, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        
        this.items = items;
        // The cast drops the "? super" bound; the listener is only ever invoked with a ListItem.
        this.clickListener = (Function1<ListItem, Unit>) clickListener;
    }

    /**
     * Static accessor through which the holder's click handler reaches the adapter's listener.
     */
    public static final Function1<ListItem, Unit> getClickListener(ExerciseListAdapter exerciseListAdapter) {
        return exerciseListAdapter.clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        // position comes from RecyclerView and must be within 0..items.size()-1, or List.get
        // throws.
        holder.bind(items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        View v = ViewExtensionsKt.inflate$default(parent, R.layout.item_exercise, false, 2, null);
        return new ItemViewHolder(v);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        private static final void onItemClick(ExerciseListAdapter adapter, ListItem item, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            
            ExerciseListAdapter.getClickListener(adapter).invoke(item);
        }

        public final void bind(ListItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            
            ((TextView) itemView.findViewById(ViewIds.exerciseTitle)).setText(item.getTitle());
            ((TextView) itemView.findViewById(ViewIds.exerciseTitle)).setAlpha(item.isSelected() ? 0.5f : 1.0f);
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // when the selection changes.
            itemView.findViewById(ViewIds.selectedMark).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            itemView.setClipToOutline(true);
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            itemView.setOnClickListener((view) -> onItemClick(ExerciseListAdapter.this, item, view));
        }
    }
}
