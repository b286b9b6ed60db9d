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

import f.r.d.k;

import java.util.List;

public final class SettingsAdapter extends RecyclerView.g_2<SettingsAdapter.ViewHolder> {

    private final List<Preference<?>> items;

    public SettingsAdapter(List<? extends Preference<?>> settings) {
        super();
        k.f(settings, "settings");
        // Unchecked cast over the same list, with no copy; the adapter reads the caller's list
        // directly.
        this.items = (List<Preference<?>>) (List) settings;
    }

    @Override
    public ViewHolder l(ViewGroup parent, int viewType) {
        k.f(parent, "parent");
        // Inflates the row without attaching it to the parent; RecyclerView attaches it later.
        View view = ViewExtensionsKt.inflate$default(parent, R.layout.item_settings, false, 2, null);
        return new ViewHolder(view);
    }

    @Override
    public void j(ViewHolder holder, int position) {
        k.f(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public int c() {
        return this.items.size();
    }

    public static final class ViewHolder extends BaseViewHolder<Preference<?>> {
        /**
         * Writes the switch state straight into the preference the row was bound to.
         */
        private static final void onSwitchChanged(Preference $item, CompoundButton button, boolean isChecked) {
            k.f($item, "$item");
            $item.setValue(isChecked);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            k.f(itemView, "itemView");
        }

        /**
         * Recycled holders get a new listener on every bind, so a switch only updates the item
         * currently shown in its row.
         */
        public void bind(Preference<?> item) {
            k.f(item, "item");
            View view = this.b;
            ((TextView) view.findViewById(ViewIds.settingTitle)).setText(item.getTitle());
            int switchId = ViewIds.settingSwitch;
            ((SwitchCompat) view.findViewById(switchId)).setChecked(item.getValue());
            ((SwitchCompat) view.findViewById(switchId)).setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(item, button, isChecked));
        }
    }
}
