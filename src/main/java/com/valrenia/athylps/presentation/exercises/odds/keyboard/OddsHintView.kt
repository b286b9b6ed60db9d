/*
 * Shows the hint panel for the odds exercise. It has a horizontal list of outs fed by
 * HintOutsAdapter, plus player, opponent and optional kicker hints whose press callbacks call
 * OutsController. setHintModel stores the model, fills the labels and list, then binds the hints
 * from that model. showOut passes the outcome's id to controller.selectOut and rebinds the hints
 * from that single Outcome, while refresh calls controller.reset and rebinds from the stored
 * model. All three paths go through bindHints, so the hint widgets reflect whichever of them ran
 * last.
 */
package com.valrenia.athylps.presentation.exercises.odds.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.domain.model.Card
import com.valrenia.athylps.domain.model.Outcome
import com.valrenia.athylps.presentation.exercises.common.hint.HintOutsAdapter
import com.valrenia.athylps.presentation.exercises.common.hint.HintView
import com.valrenia.athylps.presentation.exercises.odds.OddsContract
import com.valrenia.athylps.presentation.exercises.outs.OutsController
import com.valrenia.athylps.presentation.views.HintTextView

@SuppressLint("ViewConstructor")
class OddsHintView(
    private val controller: OutsController,
    context: Context
): HintView<OddsContract.HintModel>(context, R.layout.view_hint_odds), HintOutsAdapter.HintOutsListener{

    /**
     * Last model given to setHintModel; refresh and showOut read it, so before the first
     * setHintModel they see default HintModel values.
     */
    private var hintModel = OddsContract.HintModel()

    init {
        // The adapter is created once here and later cast back to HintOutsAdapter in setHintModel,
        // so the list must keep this adapter.
        findViewById<RecyclerView>(ViewIds.outsList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = HintOutsAdapter(this@OddsHintView)
        }
    }

    private fun bindHints(
        playerName: String, playerCards: List<Card>,
        npcName: String, npcCards: List<Card>,
        outsSize: Int, kicker: Card?, showKicker: Boolean
    ) {
        // Both kicker widgets are hidden first so a kicker shown for an earlier out does not stay
        // visible when the new data has none.
        findViewById<TextView>(ViewIds.kickerNote).visibility = View.INVISIBLE
        findViewById<HintTextView>(ViewIds.kickerHint).visibility = View.INVISIBLE
        // outsSize is both the plural quantity and the format argument, e.g. 4 picks the plural
        // form for 4 and fills in 4.
        findViewById<TextView>(ViewIds.outsCount).text = resources
            .getQuantityString(R.plurals.hint_outs_count_template, outsSize, outsSize)

        findViewById<HintTextView>(ViewIds.playerHandHint).apply {
            text = resources.getString(R.string.hint_player_hand_template, playerName)
            setActionUp { controller.close() }
            setActionDown { controller.pickCards(*playerCards.toTypedArray()) }
        }
        findViewById<HintTextView>(ViewIds.npcHandHint).apply {
            text = resources.getString(R.string.hint_player_npc_template, npcName)
            setActionUp { controller.close() }
            setActionDown { controller.pickCards(*npcCards.toTypedArray()) }
        }
        // The kicker note depends only on showKicker and the kicker hint only on a non-null
        // kicker, so either can appear without the other.
        if (showKicker) findViewById<TextView>(ViewIds.kickerNote).visibility = View.VISIBLE
        if (kicker != null) {
            findViewById<HintTextView>(ViewIds.kickerHint).apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.common_kicker)
                setActionUp { controller.close() }
                setActionDown { controller.pickCards(kicker) }
            }
        }
    }

    override fun showOut(out: Outcome) {
        controller.selectOut(out.id)
        // The count passed here is the size of the whole outs list in the stored model, not a
        // value taken from this outcome.
        bindHints(
            out.playerName, out.playerCards, out.npcName, out.npcCards,
            hintModel.outs.size, out.kicker, out.showKicker
        )
    }

    override fun refresh() {
        controller.reset()
        // showKicker is false here and in setHintModel, so the kicker note can only appear through
        // showOut.
        bindHints(
            hintModel.playerName, hintModel.playerCards, hintModel.npcName, hintModel.npcCards,
            hintModel.outs.size, hintModel.kicker, false
        )

    }

    @SuppressLint("SetTextI18n")
    override fun setHintModel(hintModel: OddsContract.HintModel) {
        this.hintModel = hintModel
        setPageTitle(hintModel.title)
        findViewById<TextView>(ViewIds.outsLabel).text = hintModel.outsLabel
        with((findViewById<RecyclerView>(ViewIds.outsList).adapter as HintOutsAdapter)){
            setItems(hintModel.outs)
        }
        findViewById<TextView>(ViewIds.oddsLabel).text = hintModel.oddsLabel
        bindHints(
            hintModel.playerName, hintModel.playerCards, hintModel.npcName, hintModel.npcCards,
            hintModel.outs.size, hintModel.kicker, false
        )
    }
}
