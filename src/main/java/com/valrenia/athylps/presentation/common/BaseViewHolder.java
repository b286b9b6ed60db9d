package com.valrenia.athylps.presentation.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that shows one item of type T on each bind.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Also runs on recycled holders, so it must set every piece of row state it shows.
     */
    public abstract void bind(T item);
}
