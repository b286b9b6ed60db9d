/*
 * Feeds a fixed list of MenuItem tiles to a RecyclerView and reports taps upward as menu ids.
 * onCreateViewHolder inflates item_main_menu into a MenuViewHolder, onBindViewHolder passes the
 * item at that position to bind, and bind sets the title, top icon and a click listener that calls
 * the adapter's clickListener with the item's menu id.
 */
package com.valrenia.athylps.presentation.mainmenu.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
	private final List<MenuItem> items;
	private final Function1<Integer, Unit> clickListener;

	public MenuAdapter(List<MenuItem> items, Function1<? super Integer, Unit> clickListener) {
		super();
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(clickListener, "clickListener");
		this.items = items;
		// The cast narrows the wildcard type; the function is only ever called with Integer menu
		// ids.
		this.clickListener = (Function1<Integer, Unit>) clickListener;
	}

	/**
	 * Static accessor that lets the holder's click handler reach the private listener.
	 */
	public static final Function1 getClickListener(MenuAdapter adapter) {
		return adapter.clickListener;
	}

	public int getItemCount() {
		return this.items.size();
	}

	public void onBindViewHolder(MenuAdapter.MenuViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind(this.items.get(position));
	}

	public MenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new MenuAdapter.MenuViewHolder(ViewExtensionsKt.inflate$default(parent, R.layout.item_main_menu, false, 2, null));
	}

	public final class MenuViewHolder extends BaseViewHolder<MenuItem> {
		public MenuViewHolder(View itemView) {
			super(itemView);
			Intrinsics.checkNotNullParameter(itemView, "itemView");
		}

		private static final void onItemClicked(MenuAdapter adapter, MenuItem item, View view) {
			Intrinsics.checkNotNullParameter(adapter, "this$0");
			Intrinsics.checkNotNullParameter(item, "item");
			MenuAdapter.getClickListener(adapter).invoke(item.getMenuId());
		}

		public void bind(MenuItem item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// The label is looked up on every bind rather than kept in the holder.
			TextView label = (TextView) this.itemView.findViewById(ViewIds.menuTitle);
			label.setText(item.getStringRes());
			// Zeros mean no drawable on the left, right and bottom; only the top gets the item's
			// icon, at its intrinsic size.
			label.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
			this.itemView.setClipToOutline(true);
			final View itemView = this.itemView;
			// Each rebind replaces the earlier listener, so a recycled holder reports the id of
			// the item it shows now.
			View.OnClickListener listener = new View.OnClickListener() {
				public final void onClick(View view) {
					 onItemClicked(MenuAdapter.this, item, view);
				}
			};
			itemView.setOnClickListener(listener);
		}
	}
}
