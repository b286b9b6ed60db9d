/*
 * Binds a WinnerContract.HintModel onto the winner hint layout, whose id is passed to HintView.
 * The bound data is a colored verdict line, the two hand descriptions and an optional kicker line.
 * Each hand or kicker hint is wired to the HintController supplied at construction. Pressing a
 * hint highlights the matching cards, and releasing it clears the highlight.
 */
package com.valrenia.athylps.presentation.exercises.winner.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.game.model.WinnerSide
import com.valrenia.athylps.presentation.exercises.common.hint.HintController
import com.valrenia.athylps.presentation.exercises.common.hint.HintView
import com.valrenia.athylps.presentation.exercises.winner.WinnerContract
import com.valrenia.athylps.presentation.views.HintTextView

/**
 * Lint expects custom views to offer the standard constructors, but this one also needs a
 * HintController, so it is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class WinnerHintView(
    private val controller: HintController,
    context: Context
) : HintView<WinnerContract.HintModel>(context, R.layout.view_hint_winner) {
    override fun setHintModel(hintModel: WinnerContract.HintModel) {
        setPageTitle(hintModel.title)

        // Hidden first so the kicker hint shows only when this model has a kicker, even if an
        // earlier call made it visible.
        findViewById<HintTextView>(ViewIds.kickerHint).visibility = GONE

        findViewById<TextView>(ViewIds.winnerText).apply {
            // PLAYER uses the success color, NPC the failure color and DRAW the neutral hint
            // color.
            when (hintModel.winner) {
                WinnerSide.PLAYER -> {
                    text = resources.getString(R.string.hint_winner_player)
                    setTextColor(ContextCompat.getColor(context, R.color.color_success))
                }

                WinnerSide.NPC -> {
                    text = resources.getString(R.string.hint_winner_npc)
                    setTextColor(ContextCompat.getColor(context, R.color.color_failure))
                }

                WinnerSide.DRAW -> {
                    text = resources.getString(R.string.hint_winner_draw)
                    setTextColor(ContextCompat.getColor(context, R.color.color_hint))
                }
            }
        }
        findViewById<TextView>(ViewIds.winnerText).text = when (hintModel.winner) {
            WinnerSide.PLAYER -> resources.getString(R.string.hint_winner_player)
            WinnerSide.NPC -> resources.getString(R.string.hint_winner_npc)
            WinnerSide.DRAW -> resources.getString(R.string.hint_winner_draw)
        }

        findViewById<HintTextView>(ViewIds.playerHandHint).apply {
            // The player's hand text is formatted into the string template.
            text = resources.getString(R.string.hint_player_hand_template, hintModel.playerHand)
            setActionUp { controller.clearHighlight() }
            // The card list is spread into the vararg of highlightCards, so every card of the
            // player's hand lights up while the hint is held down.
            setActionDown { controller.highlightCards(*hintModel.playerCards.toTypedArray()) }
        }

        findViewById<HintTextView>(ViewIds.npcHandHint).apply {
            text = resources.getString(R.string.hint_player_npc_template, hintModel.npcHand)
            setActionUp { controller.clearHighlight() }
            setActionDown { controller.highlightCards(*hintModel.npcCards.toTypedArray()) }
        }

        // When kicker is null, the block is skipped and the hint stays GONE from the earlier step.
        hintModel.kicker?.let { kicker ->
            findViewById<HintTextView>(ViewIds.kickerHint).apply {
                visibility = VISIBLE
                text = resources.getString(R.string.common_kicker)
                setActionUp { controller.clearHighlight() }
                // Only the single kicker card is highlighted.
                setActionDown { controller.highlightCards(kicker) }
            }
        }
    }
}
