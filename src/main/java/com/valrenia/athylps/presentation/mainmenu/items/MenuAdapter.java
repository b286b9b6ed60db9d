package com.valrenia.athylps.presentation.mainmenu.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import f.n;
import f.r.c.l;
import f.r.d.k;

import java.util.List;

/**
 * Items and listener are fixed at construction; the list is read by index and never modified here.
 */
public final class MenuAdapter extends RecyclerView.g_2<MenuAdapter.MenuViewHolder> {
	private final List<MenuItem> items;
	private final l<Integer, n> clickListener;

	public MenuAdapter(List<MenuItem> items, l<? super Integer, n> clickListener) {
		super();
		k.f(items, "items");
		k.f(clickListener, "clickListener");
		this.items = items;
		this.clickListener = (l<Integer, n>) clickListener;
	}

	public static final l getClickListener(MenuAdapter adapter) {
		return adapter.clickListener;
	}

	public int c() {
		return this.items.size();
	}

	/**
	 * The position must lie in 0 to size minus 1 or get throws.
	 */
	public void j(MenuAdapter.MenuViewHolder holder, int position) {
		k.f(holder, "holder");
		holder.bind(this.items.get(position));
	}

	public MenuAdapter.MenuViewHolder l(ViewGroup parent, int viewType) {
		k.f(parent, "parent");
		// Inflates without attaching to the parent, which RecyclerView requires because it
		// attaches item views itself.
		return new MenuAdapter.MenuViewHolder(ViewExtensionsKt.inflate2(parent, R.layout.item_main_menu, false, 2, null));
	}

	public final class MenuViewHolder extends BaseViewHolder<MenuItem> {
		public MenuViewHolder(View itemView) {
			super(itemView);
			k.f(itemView, "itemView");
		}

		private static final void onItemClicked(MenuAdapter adapter, MenuItem $item, View view) {
			k.f(adapter, "this$0");
			k.f($item, "$item");
			MenuAdapter.getClickListener(adapter).d($item.getMenuId());
		}

		public void bind(MenuItem item) {
			k.f(item, "item");
			TextView label = (TextView) this.b.findViewById(ViewIds.menuTitle);
			label.setText(item.getStringRes());
			// Puts the icon above the text; a zero in any slot means no drawable there.
			label.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
			// Clips the tile's content to the outline of its background.
			this.b.setClipToOutline(true);
			final View itemView = this.b;
			// The listener is replaced on each bind, so a recycled holder reports only the item it
			// currently shows.
			View.OnClickListener listener = new View.OnClickListener() {
				public final void onClick(View view) {
					 onItemClicked(MenuAdapter.this, item, view);
				}
			};
			itemView.setOnClickListener(listener);
		}
	}
}
