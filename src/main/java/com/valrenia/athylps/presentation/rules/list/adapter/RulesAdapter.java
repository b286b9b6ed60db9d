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

import f.n;
import f.r.c.l;
import f.r.d.k;

import java.util.List;

/**
 * One button row per rule; a click passes the rule's id, not its position.
 */
public final class RulesAdapter extends RecyclerView.g_2<RulesAdapter.RulesViewHolder> {
    private final List<Rule> items;
    private final l<Integer, n> clickListener;

    public RulesAdapter(List<Rule> items, l<? super Integer, n> clickListener) {
        super();
        k.f(items, "items");
        k.f(clickListener, "clickListener");
        this.items = items;
        this.clickListener = (l<Integer, n>) clickListener;
    }

    @Override
    public int c() {
        // An empty list gives zero rows.
        return this.items.size();
    }

    @Override
    public void j(RulesAdapter.RulesViewHolder holder, int position) {
        k.f(holder, "holder");
        // Position must be within range of items; the list is held as passed in, not copied.
        holder.bind(this.items.get(position));
    }

    @Override
    public RulesAdapter.RulesViewHolder l(ViewGroup parent, int viewType) {
        k.f(parent, "parent");
        // Inflates without attaching to the parent, because RecyclerView attaches rows itself.
        View itemView = ViewExtensionsKt.inflate$default(parent, R.layout.item_common_button_list, false, 2, null);
        return new RulesAdapter.RulesViewHolder(itemView);
    }

    public final class RulesViewHolder extends BaseViewHolder<Rule> {
        public void bind(Rule item) {
            k.f(item, "item");
            View view = this.b;
            TextView titleView = (TextView) view.findViewById(ViewIds.itemTitle);
            titleView.setText(item.getTitle());
            // The listener is replaced on each bind, so a recycled row reports the id of the rule
            // bound last.
            view.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    RulesAdapter.this.clickListener.d(item.getId());
                }
            }));
        }

        public RulesViewHolder(View itemView) {
            super(itemView);
            k.f(itemView, "itemView");
        }
    }
}
