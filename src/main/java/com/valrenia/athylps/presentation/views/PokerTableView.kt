package com.valrenia.athylps.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valrenia.athylps.R
import com.valrenia.athylps.model.Card

/**
 * A board of up to five cards, laid out left to right in the order they are added; each card
 * takes a fifth of the width, so a flop has the same card size as a river.
 */
class PokerTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
        // Five weight units with weight 1 per card. With fewer cards, the unused fifths stay
        // empty.
        weightSum = 5f
    }

    fun addCard(card: Card) {
        val margin = resources.getDimensionPixelSize(R.dimen.card_spacing)
        // Width 0 with weight 1 lets the weight alone set each card's width. The same margin is
        // applied on all four sides.
        addView(PokerCardView(context).also { it.card = card }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(margin, margin, margin, margin)
        })
    }
}
