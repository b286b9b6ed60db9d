/*
 * Shows the hint page of the outs exercise: the number of outs as the answer, a horizontal list of
 * the out cards, and text hints for the player's and the npc's hand. setHintModel stores the model
 * and binds the baseline hints. Taps in the CardAdapter come back as onCardSelected or
 * onCardDeselected, which rebind the hints from the tapped out or from the stored model.
 * Highlighting is left to the controller.
 */
package com.valrenia.athylps.presentation.exercises.outs.hint

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.model.Card
import com.valrenia.athylps.model.OutCard
import com.valrenia.athylps.presentation.exercises.common.hint.CardAdapter
import com.valrenia.athylps.presentation.exercises.common.HintView
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsCardActions
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsUiModel
import com.valrenia.athylps.presentation.views.HintTextView

@SuppressLint("ViewConstructor")
internal class OutsHintView(
    private val controller: ExerciseOutsCardActions,
    context: Context
) : HintView<ExerciseOutsUiModel.HintModel>(context, R.layout.view_hint_outs), CardAdapter.CardSelectionListener {

    /**
     * Looks each id up at most once while it resolves to a view. Ids that resolve to null are not
     * stored, so they are looked up again on every call.
     */
    override fun findCachedView(id: Int) = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Keeps the model from the last setHintModel call so that onCardDeselected can put its
     * baseline hints back.
     */
    private var model = ExerciseOutsUiModel.HintModel()

    init {
        (findCachedView(ViewIds.outsList) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = CardAdapter(this@OutsHintView)
        }
    }

    // Fills the hand hints; pressing a hint highlights its cards, releasing clears the selection.
    private fun bindHints(
        playerCombo: String,
        playerCards: List<Card>,
        npcCombo: String,
        npcCards: List<Card>,
        kicker: Card?,
        showWinner: Boolean
    ) {
        (findCachedView(ViewIds.winnerLabel) as TextView).apply {
            // Both optional labels are reset to hidden before each bind, so a winner label or
            // kicker from a previously tapped out cannot linger.
            visibility = View.INVISIBLE
        }
        (findCachedView(ViewIds.kickerHint) as HintTextView).apply {
            visibility = View.INVISIBLE
        }
        (findCachedView(ViewIds.playerHandHint) as HintTextView).apply {
            text = resources.getString(R.string.hint_player_hand_template, playerCombo)
            actionUp = { controller.clearSelection() }
            actionDown = { controller.highlightCards(*playerCards.toTypedArray()) }
        }
        (findCachedView(ViewIds.npcHandHint) as HintTextView).apply {
            text = resources.getString(R.string.hint_player_npc_template, npcCombo)
            actionUp = { controller.clearSelection() }
            actionDown = { controller.highlightCards(*npcCards.toTypedArray()) }
        }
        if (showWinner) {
            (findCachedView(ViewIds.winnerLabel) as TextView).apply {
                visibility = View.VISIBLE
            }
        }
        // The kicker hint is made visible only for a non-null kicker, and pressing it highlights
        // just that card.
        kicker?.let {
            (findCachedView(ViewIds.kickerHint) as HintTextView).apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.common_kicker)
                actionUp = { controller.clearSelection() }
                actionDown = { controller.highlightCards(kicker) }
            }
        }

    }

    override fun onCardSelected(out: OutCard) {
        controller.highlightCard(out.card)
        // Marks the tapped out card, then shows the hands, kicker and winner flag of that out.
        bindHints(out.playerCombo, out.playerHand, out.npcCombo, out.npcHand, out.kicker, out.isWinner)
    }

    override fun onCardDeselected() {
        // Removes the highlights and rebinds the stored model's hands, with the winner label kept
        // hidden.
        controller.clearHighlights()
        bindHints(
            model.playerCombo, model.playerValuableCards, model.npcCombo, model.npcValuableCards,
            model.kicker,
            false
        )
    }

    override fun setHintModel(hintModel: ExerciseOutsUiModel.HintModel) {
        model = hintModel
        setPageTitle(hintModel.title)
        (findCachedView(ViewIds.answerText) as TextView).apply {
            // The answer is the size of the outs list, so nine outs show "9".
            text = hintModel.outs.size.toString()
        }
        (findCachedView(ViewIds.outsList) as RecyclerView).apply {
            (adapter as CardAdapter).setItems(hintModel.outs)
        }
        bindHints(
            hintModel.playerCombo, hintModel.playerValuableCards, hintModel.npcCombo, hintModel.npcValuableCards,
            hintModel.kicker,
            false
        )
    }
}
