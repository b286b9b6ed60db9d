/*
 * Shows a playing card as either its face or its back inside a CardView whose size it fixes to a
 * 2:3 shape. Assigning card drives the display: the setter stores the value and setCardInternal
 * switches between the back image and the rank/suit group, picks drawables by suit and rank, and
 * tints them with a color from the application's SuitColorHolder. dim and fadeOut animate a
 * separate overlay view without touching the card face. onMeasure derives the height and corner
 * radius from the resolved width.
 */
package com.valrenia.athylps.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valrenia.athylps.R
import com.valrenia.athylps.databinding.PokerCardBinding
import com.valrenia.athylps.model.Card
import com.valrenia.athylps.model.Rank
import com.valrenia.athylps.model.Suit
import com.valrenia.athylps.suitcolor.SuitColorHolder

/**
 * A card view that can represent either an open card or a hidden card.
 */
class PokerCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this CardView, so the
     * binding fields used below are the card's own child views.
     */
    private val binding = PokerCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The initializer does not run the custom setter, so the face/back visibility comes from the
     * layout until the first assignment.
     */
    var card: Card = Card.HiddenCard.instance
        set(value) {
            field = value
            setCardInternal(value)
        }

    init {
        setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.color_card_bg
            )
        )
    }

    private fun setCardInternal(card: Card) {
        when (card) {
            is Card.OpenCard -> {
                binding.imageBack.visibility = View.GONE
                binding.groupRankSuit.visibility = View.VISIBLE
                // Diamonds and hearts choose the red rank drawables, and clubs and spades choose
                // the black ones.
                val isRed = card.suit == Suit.DIAMONDS || card.suit == Suit.HEARTS
                val suitDrawableId = when (card.suit) {
                    Suit.CLUBS -> R.drawable.ic_clubs
                    Suit.HEARTS -> R.drawable.ic_hearts
                    Suit.SPADES -> R.drawable.ic_spades
                    Suit.DIAMONDS -> R.drawable.ic_diamonds
                }
                val suitCenterDrawableId = when (card.suit) {
                    Suit.CLUBS -> R.drawable.ic_clubs_center
                    Suit.HEARTS -> R.drawable.ic_hearts_center
                    Suit.SPADES -> R.drawable.ic_spades_center
                    Suit.DIAMONDS -> R.drawable.ic_diamonds_center
                }
                val rankDrawableId = when (card.rank) {
                    Rank.ACE -> if (isRed) R.drawable.ic_red_ace else R.drawable.ic_black_ace
                    Rank.KING -> if (isRed) R.drawable.ic_red_king else R.drawable.ic_black_king
                    Rank.QUEEN -> if (isRed) R.drawable.ic_red_queen else R.drawable.ic_black_queen
                    Rank.JACK -> if (isRed) R.drawable.ic_red_jack else R.drawable.ic_black_jack
                    Rank.TEN -> if (isRed) R.drawable.ic_red_ten else R.drawable.ic_black_ten
                    Rank.NINE -> if (isRed) R.drawable.ic_red_nine else R.drawable.ic_black_nine
                    Rank.EIGHT -> if (isRed) R.drawable.ic_red_eight else R.drawable.ic_black_eight
                    Rank.SEVEN -> if (isRed) R.drawable.ic_red_seven else R.drawable.ic_black_seven
                    Rank.SIX -> if (isRed) R.drawable.ic_red_six else R.drawable.ic_black_six
                    Rank.FIVE -> if (isRed) R.drawable.ic_red_five else R.drawable.ic_black_five
                    Rank.FOUR -> if (isRed) R.drawable.ic_red_four else R.drawable.ic_black_four
                    Rank.THREE -> if (isRed) R.drawable.ic_red_three else R.drawable.ic_black_three
                    Rank.TWO -> if (isRed) R.drawable.ic_red_two else R.drawable.ic_black_two
                }
                // Aces swap the layout: the rank goes in the corners and a large suit drawable in
                // the center, while other ranks show the suit in the corners and the rank in the
                // center. For the king of hearts the corners get ic_hearts and the center gets
                // ic_red_king; for the ace of spades the corners get ic_black_ace and the center
                // gets ic_spades_center.
                if (card.rank == Rank.ACE) {
                    binding.imageTopLeft.setImageResource(rankDrawableId)
                    binding.imageBottomRight.setImageResource(rankDrawableId)
                    binding.imageCenter.setImageResource(suitCenterDrawableId)
                } else {
                    binding.imageTopLeft.setImageResource(suitDrawableId)
                    binding.imageBottomRight.setImageResource(suitDrawableId)
                    binding.imageCenter.setImageResource(rankDrawableId)
                }
                // Outside the layout preview the application context must implement SuitColorHolder,
                // or this cast throws ClassCastException. In the preview no tint is applied.
                if (!isInEditMode) {
                    val suitColor = (context.getApplicationContext() as SuitColorHolder)
                        .colorProvider.getColor(card.suit)
                    // One suit color is applied as the tint of all three images, on top of
                    // whichever drawables were chosen above.
                    listOf(
                        binding.imageTopLeft,
                        binding.imageBottomRight,
                        binding.imageCenter
                    ).forEach { imageView ->
                        imageView.imageTintList = ColorStateList.valueOf(suitColor)
                    }
                }
            }
            is Card.HiddenCard -> {
                // Only visibility changes here; images and tints from an earlier open card stay
                // set on the hidden views until the next open card replaces them.
                binding.imageBack.visibility = View.VISIBLE
                binding.groupRankSuit.visibility = View.GONE
            }
        }
    }

    /**
     * Animates the dim overlay toward 70% opacity over 300 ms, starting from its current alpha.
     */
    fun dim() {
        binding.dim.animate().alpha(0.7f)
            .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L).start()
    }

    /**
     * Animates the same overlay back to fully transparent, so a dimmed card returns to normal; if
     * called mid-dim, it continues from the partial alpha.
     */
    fun fadeOut() {
        binding.dim.animate().alpha(0.0f)
            .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L).start()
    }

    /**
     * Only the width spec is consulted: EXACTLY uses its size, AT_MOST uses the smaller of the
     * spec and the default dimension, and UNSPECIFIED uses the default.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // keep the card proportions
        val cardWidth = resolveSize(
            resources.getDimensionPixelSize(R.dimen.card_width_default),
            widthMeasureSpec
        )
        // Radius and height both follow the width: a 240 px width gives a 20 px radius and a 360
        // px height, while 241 px gives 361 px because toInt truncates.
        radius = cardWidth.toFloat() / 12.0f
        val cardHeight = (cardWidth * 1.5).toInt()
        // Both dimensions are passed as EXACTLY, so CardView lays out its children in the computed
        // box regardless of the parent's height constraint.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY)
        )
    }

    companion object
}
