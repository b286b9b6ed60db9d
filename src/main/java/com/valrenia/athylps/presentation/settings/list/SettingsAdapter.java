/*
 * Shows a list of Preference items in a RecyclerView, one row per item, each row with a title and
 * a switch. The adapter holds the list it was given, and each ViewHolder binds one item. Toggling
 * a row's switch writes the new checked state back into that row's item through setValue, so the
 * list entries change in place.
 */
package com.valrenia.athylps.presentation.settings.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.settings.Preference;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    private final List<Preference<?>> items;

    public SettingsAdapter(List<? extends Preference<?>> settings) {
        super();
        Intrinsics.checkNotNullParameter(settings, "settings");
        // The cast only widens the element type and the list is not copied, so the adapter reads
        // the caller's list directly.
        this.items = (List<Preference<?>>) (List) settings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewExtensionsKt.inflate$default(parent, R.layout.item_settings, false, 2, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends BaseViewHolder<Preference<?>> {
        /**
         * Stores the switch's checked state as the item's value; the button itself is not read.
         */
        private static final void onSwitchChanged(Preference item, CompoundButton button, boolean isChecked) {
            Intrinsics.checkNotNullParameter(item, "item");
            item.setValue(isChecked);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public void bind(Preference<?> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            ((TextView) view.findViewById(ViewIds.settingTitle)).setText(item.getTitle());
            int switchId = ViewIds.settingSwitch;
            ((SwitchCompat) view.findViewById(switchId)).setOnCheckedChangeListener(null);
            ((SwitchCompat) view.findViewById(switchId)).setChecked(item.getValue());
            ((SwitchCompat) view.findViewById(switchId)).setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(item, button, isChecked));
        }
    }
}
