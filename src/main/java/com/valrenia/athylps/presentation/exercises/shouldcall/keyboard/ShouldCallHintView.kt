/*
 * Hint page for the should-call exercise. It shows the answer, coloured by whether it equals the
 * yes string, along with pot odds, outs odds, the conclusion, an outs count and a horizontal list
 * of outs. Pressing the player, npc or kicker label asks the OutsController to highlight the
 * matching cards, and releasing it clears the highlight. setHintModel stores the model and fills
 * everything. showOutsUpdate, the HintOutsListener callback given to the adapter, shows one
 * outcome's cards and labels. refresh resets the controller's cards and rebinds from the stored
 * model.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.domain.entity.Card
import com.valrenia.athylps.domain.entity.Outcome
import com.valrenia.athylps.presentation.exercises.common.hint.HintOutsAdapter
import com.valrenia.athylps.presentation.exercises.common.hint.HintView
import com.valrenia.athylps.presentation.exercises.outs.OutsController
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallContract
import com.valrenia.athylps.presentation.views.HintTextView

/**
 * Provides information whether player should call and how many outs there are.
 */
@SuppressLint("ViewConstructor")
class ShouldCallHintView(
    private val controller: OutsController,
    context: Context
) : HintView<ShouldCallContract.ShouldCallHint>(context, R.layout.view_hint_should_call),
    HintOutsAdapter.HintOutsListener {

    /**
     * Starts as a default ShouldCallHint so that showOutsUpdate and refresh have a model to read
     * even before setHintModel runs.
     */
    private var model: ShouldCallContract.ShouldCallHint = ShouldCallContract.ShouldCallHint()

    init {
        // The adapter is created once with this view as its listener, and setHintModel later casts
        // it back to HintOutsAdapter to submit outs.
        findViewById<RecyclerView>(ViewIds.hint_outs_list).also { recycler ->
            recycler.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            recycler.adapter = HintOutsAdapter(this)
        }
    }

    /**
     * The outs label and kicker are hidden first so that state from an earlier bind is not left
     * visible. Each is then shown again only when showOutsLabel is true or kicker is non-null.
     */
    private fun bindHintDetails(
        playerHand: String,
        playerOuts: List<Card>,
        npcName: String,
        npcOuts: List<Card>,
        outsCount: Int,
        kicker: Card?,
        showOutsLabel: Boolean) {
        findViewById<TextView>(ViewIds.hint_outs_label).apply {
            visibility = View.INVISIBLE
        }
        findViewById<HintTextView>(ViewIds.hint_kicker).apply {
            visibility = View.INVISIBLE
        }
        // outsCount both picks the plural form and fills the template, so 1 and 4 can use
        // different wording.
        findViewById<TextView>(ViewIds.hint_outs_count).text = resources.getQuantityString(R.plurals.hint_outs_count_template, outsCount, outsCount)
        findViewById<HintTextView>(ViewIds.hint_player_hand).also { hand ->
            hand.text = hand.resources.getString(R.string.hint_player_hand_template, playerHand)
            // On every bind, press and release handlers are set with the lists passed that time,
            // so pressing highlights the current playerOuts.
            hand.setActionUp { controller.clearHighlight() }
            hand.setActionDown { controller.highlightCards(*playerOuts.toTypedArray()) }
        }

        findViewById<HintTextView>(ViewIds.hint_player_npc).also { npc ->
            npc.text = npc.resources.getString(R.string.hint_player_npc_template, npcName)
            npc.setActionUp { controller.clearHighlight() }
            npc.setActionDown { controller.highlightCards(*npcOuts.toTypedArray()) }
        }

        if (showOutsLabel) {
            findViewById<TextView>(ViewIds.hint_outs_label).apply {
                visibility = View.VISIBLE
            }
        }

        if (kicker != null) {
            findViewById<HintTextView>(ViewIds.hint_kicker).also {
                it.visibility = View.VISIBLE
                it.text = it.resources.getString(R.string.common_kicker)
                it.setActionUp { controller.clearHighlight() }
                it.setActionDown { controller.highlightCards(kicker) }
            }
        }
    }

    /**
     * The count comes from the stored model rather than from the outcome, so it stays the total
     * number of outs while the hand names, kicker and highlights follow the chosen outcome.
     */
    override fun showOutsUpdate(out: Outcome) {
        controller.showCards(out.cards)
        bindHintDetails(
            playerHand = out.playerHand,
            playerOuts = out.playerOuts,
            npcName = out.npcHand,
            npcOuts = out.npcOuts,
            outsCount = model.outs.size,
            kicker = out.kicker,
            showOutsLabel = out.showOutsLabel
        )
    }

    /**
     * The outs label stays hidden here and in setHintModel; only showOutsUpdate can show it.
     */
    override fun refresh() {
        controller.resetCards()
        bindHintDetails(
            playerHand = model.playerHand,
            playerOuts = model.playerOuts,
            npcName = model.npcHand,
            npcOuts = model.npcOuts,
            outsCount = model.outs.size,
            kicker = model.kicker,
            showOutsLabel = false
        )
    }

    /**
     * The model is stored before anything is bound so that later showOutsUpdate and refresh calls
     * use this model.
     */
    override fun setHintModel(hintModel: ShouldCallContract.ShouldCallHint) {
        model = hintModel
        (findViewById<RecyclerView>(ViewIds.hint_outs_list).adapter as HintOutsAdapter).apply {
            submitOuts(
                list = hintModel.outs
            )
        }
        setPageTitle(hintModel.title)

        // The success colour is used only when the answer exactly equals the localized yes string.
        // Any other text, including the no answer, gets the failure colour.
        findViewById<TextView>(ViewIds.hint_result).also {
            it.text = hintModel.answer
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    if (hintModel.answer == it.resources.getString(R.string.common_yes)) R.color.color_success
                    else R.color.color_failure
                )
            )
        }
        findViewById<TextView>(ViewIds.hint_pot_odds).apply {
            text = hintModel.potOdds
        }
        findViewById<TextView>(ViewIds.hint_outs_odds).apply {
            text = hintModel.outsOdds
        }
        findViewById<TextView>(ViewIds.hint_conclusion).apply {
            text = hintModel.conclusion
        }
        bindHintDetails(
            playerHand = hintModel.playerHand,
            playerOuts = hintModel.playerOuts,
            npcName = hintModel.npcHand,
            npcOuts = hintModel.npcOuts,
            outsCount = hintModel.outs.size,
            kicker = hintModel.kicker,
            showOutsLabel = false
        )
    }
}
