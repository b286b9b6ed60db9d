/*
 * Fills the winner-exercise hint from a model in one pass: title, coloured answer, hand labels
 * that highlight cards while pressed, and a kicker label shown only when the model has one. No
 * model is stored; each call rewrites the views from the argument, and the CardHighlighter
 * receives all press and release actions.
 */
package com.valrenia.athylps.presentation.exercises.winner.hint

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.model.Card
import com.valrenia.athylps.model.Participant
import com.valrenia.athylps.presentation.exercises.common.hint.CardHighlighter
import com.valrenia.athylps.presentation.exercises.common.HintView
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerModel.HintModel
import com.valrenia.athylps.presentation.views.HintTextView

/**
 * Built only in code with a card highlighter, so the XML constructor lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class WinnerHintView(
    private val controller: CardHighlighter,
    context: Context
) : HintView<HintModel>(context, R.layout.view_hint_winner) {

    override fun setHintModel(hintModel: HintModel) {
        setPageTitle(hintModel.title)

        // The kicker label is hidden first, as GONE so it takes no space, so a model without a
        // kicker does not keep a label shown by an earlier call.
        findViewById<HintTextView>(ViewIds.kickerHint).visibility = View.GONE

        // The when covers all three Participant values: a player win gets the success colour, an
        // NPC win gets the failure colour and a draw gets the hint colour.
        findViewById<TextView>(ViewIds.answerText).also { view: TextView ->
            when (hintModel.winner) {
                Participant.PLAYER -> {
                    view.text = view.resources.getString(R.string.hint_winner_player)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.color_success))
                }

                Participant.NPC -> {
                    view.text = view.resources.getString(R.string.hint_winner_npc)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.color_failure))
                }

                Participant.DRAW -> {
                    view.text = view.resources.getString(R.string.hint_winner_draw)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.color_hint))
                }
            }
        }

        findViewById<TextView>(ViewIds.answerText).text = when (hintModel.winner) {
            Participant.PLAYER -> resources.getString(R.string.hint_winner_player)
            Participant.NPC -> resources.getString(R.string.hint_winner_npc)
            Participant.DRAW -> resources.getString(R.string.hint_winner_draw)
        }

        // Holding the label highlights the player's cards on the table and releasing clears the
        // selection, so the cards stay marked only while pressed.
        findViewById<HintTextView>(ViewIds.playerHandHint).also { view: HintTextView ->
            view.text = view.resources.getString(R.string.hint_player_hand_template, hintModel.playerCombo)
            view.actionUp = { controller.clearSelection() }
            view.actionDown = { controller.highlightCards(*(hintModel.playerCards.toTypedArray())) }
        }

        // Works like the player label but highlights the NPC's cards while pressed.
        findViewById<HintTextView>(ViewIds.npcHandHint).also { view: HintTextView ->
            view.text = view.resources.getString(R.string.hint_player_npc_template, hintModel.npcCombo)
            view.actionUp = { controller.clearSelection() }
            view.actionDown = { controller.highlightCards(*(hintModel.npcCards.toTypedArray())) }
        }

        // The let runs only for a non-null kicker. It shows the label and highlights that single
        // card while pressed, and releasing clears the selection.
        hintModel.kicker?.let { kicker: Card ->
            findViewById<HintTextView>(ViewIds.kickerHint).also { view: HintTextView ->
                view.visibility = View.VISIBLE
                view.text = view.resources.getString(R.string.common_kicker)
                view.actionUp = { controller.clearSelection() }
                view.actionDown = { controller.highlightCards(kicker) }
            }
        }
    }
}
