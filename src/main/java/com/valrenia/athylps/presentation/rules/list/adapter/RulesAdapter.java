/*
 * Shows each Rule as a button-style row with its title and reports taps by rule id. The adapter
 * keeps the list and the callback it was built with. onCreateViewHolder inflates
 * item_common_button_list against the parent. onBindViewHolder hands the rule at that position to
 * RulesViewHolder.bind, which sets the title text and a click listener that passes the rule id to
 * the callback.
 */
package com.valrenia.athylps.presentation.rules.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.model.Rule;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RulesViewHolder> {
    private final List<Rule> items;
    private final Function1<Integer, Unit> clickListener;

    public RulesAdapter(List<Rule> items, Function1<? super Integer, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        // Narrows the wildcard type; the callback is only ever invoked with boxed Integer ids.
        this.clickListener = (Function1<Integer, Unit>) clickListener;
    }

    @Override
    public int getItemCount() {
        // Follows the list given at construction; nothing here changes it, so showing another list
        // needs a new adapter.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RulesAdapter.RulesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public RulesAdapter.RulesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewExtensionsKt.inflate$default(parent, R.layout.item_common_button_list, false, 2, null);
        return new RulesAdapter.RulesViewHolder(itemView);
    }

    public final class RulesViewHolder extends BaseViewHolder<Rule> {
        public void bind(Rule item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            // Looked up on every bind; if the row layout lacks ViewIds.itemTitle, setText on the
            // null result throws.
            TextView titleView = (TextView) view.findViewById(ViewIds.itemTitle);
            titleView.setText(item.getTitle());
            // A new listener replaces the old one on each bind, so a recycled row reports the rule
            // last bound to it. For example, a row that first showed rule 3 and is rebound to rule
            // 7 calls back with 7.
            view.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    RulesAdapter.this.clickListener.invoke(item.getId());
                }
            });
        }

        public RulesViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
