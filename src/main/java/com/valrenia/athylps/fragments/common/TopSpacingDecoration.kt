/*
 * Puts a gap, read from a dimension resource, above every item and also below the last adapter
 * item; with no adapter attached, lastItemPosition is null and no bottom gap is added.
 */
package com.valrenia.athylps.fragments.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class TopSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val px = parent.context.resources.getDimensionPixelSize(spacing).also { outRect.top = it }
        val lastItemPosition = parent.adapter?.let { it.getItemCount() - 1 }
        if (position == lastItemPosition) {
            outRect.bottom = px
        }
    }

}
