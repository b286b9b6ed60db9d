/*
 * Shows the hint for a should-call exercise. It has a horizontal list of out cards and labels that
 * highlight hand cards while pressed. setHintModel stores the model, fills the list, colours the
 * answer and writes the rationale texts, then binds the baseline hand labels. The adapter reports
 * taps back through onCardSelected and onCardDeselected: a selection rebinds the labels to that
 * out's hands, and a deselection rebinds them to the stored model. Both callbacks read the stored
 * hintModel, so they show empty defaults if they fire before setHintModel.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.hint

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.model.Card
import com.valrenia.athylps.model.OutCard
import com.valrenia.athylps.presentation.exercises.common.hint.CardAdapter
import com.valrenia.athylps.presentation.exercises.common.HintView
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsCardActions
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallUiModel.HintModel
import com.valrenia.athylps.presentation.views.HintTextView

/**
 * The only constructor takes a controller as well as a Context, so there is no XML inflation
 * constructor, and that lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class ShouldCallHintView(
    private val controller: ExerciseOutsCardActions,
    context: Context
) : HintView<HintModel>(context, R.layout.view_hint_should_call), CardAdapter.CardSelectionListener {

    /**
     * Starts as a default HintModel and is replaced whole on each setHintModel call. The selection
     * callbacks read it for the outs count and the baseline hands.
     */
    private var hintModel = HintModel()

    init {
        (findViewById<RecyclerView>(ViewIds.outsList)).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets this view as its CardSelectionListener, which is how card taps
            // reach onCardSelected and onCardDeselected.
            adapter = CardAdapter(this@ShouldCallHintView)
        }
    }

    /**
     * Rewrites every shared label for one state. All three callers use it, passing either a
     * selected out's hands or the model's baseline hands.
     */
    private fun bindHints(
        playerCombo: String,
        playerCards: List<Card>,
        npcCombo: String,
        npcCards: List<Card>,
        outsCount: Int,
        kicker: Card?,
        showWinner: Boolean
    ) {
        // Both optional views are hidden first, so a model without a winner flag or kicker
        // never keeps a view made visible by an earlier bind.
        findViewById<TextView>(ViewIds.winnerLabel).visibility = View.INVISIBLE
        findViewById<HintTextView>(ViewIds.kickerHint).visibility = View.INVISIBLE

        // The count picks the plural form and is also the format argument, so 1 gives the singular
        // wording and 8 gives the plural one.
        findViewById<TextView>(ViewIds.outsCountText).text = resources.getQuantityString(
            R.plurals.hint_outs_count_template,
            outsCount,
            outsCount
        )

        findViewById<HintTextView>(ViewIds.playerHandHint).also { view: HintTextView ->
            view.text = view.resources.getString(R.string.hint_player_hand_template, playerCombo)
            view.actionUp = { controller.clearSelection() }
            // The spread turns the list into the vararg that highlightCards takes. Pressing marks
            // these cards and releasing clears the selection.
            view.actionDown = { controller.highlightCards(*(playerCards.toTypedArray())) }
        }

        findViewById<HintTextView>(ViewIds.npcHandHint).also { view: HintTextView ->
            view.text = view.resources.getString(R.string.hint_player_npc_template, npcCombo)
            view.actionUp = { controller.clearSelection() }
            view.actionDown = { controller.highlightCards(*(npcCards.toTypedArray())) }
        }

        // This can only raise visibility, because hiding already happened at the top of the
        // method.
        if (showWinner) {
            findViewById<TextView>(ViewIds.winnerLabel).visibility = View.VISIBLE
        }

        if (kicker != null) {
            findViewById<HintTextView>(ViewIds.kickerHint).also { view: HintTextView ->
                view.visibility = View.VISIBLE
                view.text = view.resources.getString(R.string.common_kicker)
                view.actionUp = { controller.clearSelection() }
                // The smart-cast non-null kicker is captured and highlighted alone.
                view.actionDown = { controller.highlightCards(kicker) }
            }
        }
    }

    /**
     * The tapped out card is highlighted, and the labels then describe the hands for that out. The
     * outs count still comes from the whole model, not from the out.
     */
    override fun onCardSelected(out: OutCard) {
        controller.highlightCard(out.card)

        bindHints(
            playerCombo = out.playerCombo,
            playerCards = out.playerHand,
            npcCombo = out.npcCombo,
            npcCards = out.npcHand,
            outsCount = hintModel.outs.size,
            kicker = out.kicker,
            showWinner = out.isWinner
        )
    }

    /**
     * Clears highlights and restores the model's baseline labels, with the winner label kept
     * hidden.
     */
    override fun onCardDeselected() {
        controller.clearHighlights()

        bindHints(
            playerCombo = hintModel.playerCombo,
            playerCards = hintModel.playerValuableCards,
            npcCombo = hintModel.npcCombo,
            npcCards = hintModel.npcValuableCards,
            outsCount = hintModel.outs.size,
            kicker = hintModel.kicker,
            showWinner = false
        )
    }

    override fun setHintModel(hintModel: HintModel) {
        this.hintModel = hintModel

        (findViewById<RecyclerView>(ViewIds.outsList).adapter as CardAdapter).setItems(hintModel.outs)

        // Sets the page title from the model's title.
        setPageTitle(hintModel.title)

        findViewById<TextView>(ViewIds.answerText).also { view: TextView ->
            view.text = hintModel.hint
            view.setTextColor(
                ContextCompat.getColor(
                    view.context, if (hintModel.hint == view.resources.getString(R.string.common_yes)) {
                        R.color.color_success
                    } else {
                        R.color.color_failure
                    }
                )
            )
        }

        // The three rationale texts are set once per model; card selection does not change them.
        findViewById<TextView>(ViewIds.potOddsHintText).text = hintModel.potOddsRationale
        findViewById<TextView>(ViewIds.oddsRationaleText).text = hintModel.oddsRationale
        findViewById<TextView>(ViewIds.summaryText).text = hintModel.summary

        // The baseline bind runs last, so the labels and outs count match the model just stored.
        bindHints(
            playerCombo = hintModel.playerCombo,
            playerCards = hintModel.playerValuableCards,
            npcCombo = hintModel.npcCombo,
            npcCards = hintModel.npcValuableCards,
            outsCount = hintModel.outs.size,
            kicker = hintModel.kicker,
            showWinner = false
        )
    }
}
