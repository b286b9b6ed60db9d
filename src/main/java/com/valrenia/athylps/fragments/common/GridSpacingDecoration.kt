/*
 * Spaces grid items evenly. spacing is a dimension resource resolved to pixels on each call. Every
 * item gets a bottom gap and only the first row gets a top gap. Left and right insets are split by
 * column so that adjacent columns together leave one full gap.
 */
package com.valrenia.athylps.fragments.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GridSpacingDecoration(
    val spanCount: Int,
    val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val px = parent.getContext().getResources().getDimensionPixelSize(spacing)
        // E.g. spanCount 3 and 30 px give left/right insets of 30/10, 20/20 and 10/30, so each gap
        // between columns totals 30.
        outRect.left = px - column * px / spanCount
        outRect.right = (column + 1) * px / spanCount
        if (position < spanCount) {
            outRect.top = px
        }
        outRect.bottom = px
    }

}
