/*
 * Shows the hint panel for the outs exercise. It has a horizontal list of outs fed by
 * HintOutsAdapter, plus player, opponent and optional kicker hints whose press callbacks call
 * OutsController. setHintModel stores the model, sets the title, the count label and the list,
 * then binds the hints from that model. showOut passes the outcome's id to controller.selectOut
 * and rebinds the hints from that single Outcome, while refresh calls controller.reset and rebinds
 * from the stored model. The count label changes only in setHintModel, but the hint widgets are
 * rewritten on each of these calls.
 */
package com.valrenia.athylps.presentation.exercises.outs.keyboard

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
import com.valrenia.athylps.presentation.exercises.outs.OutsContract
import com.valrenia.athylps.presentation.exercises.outs.OutsController
import com.valrenia.athylps.presentation.views.HintTextView

@SuppressLint("ViewConstructor")
class OutsHintView(
    private val controller: OutsController,
    context: Context
): HintView<OutsContract.HintModel>(context, R.layout.view_hint_outs), HintOutsAdapter.HintOutsListener{

    /**
     * Holds the model from the latest setHintModel; until then refresh binds the default HintModel
     * values.
     */
    private var hintModel = OutsContract.HintModel()

    init {
        // The adapter installed here is the one setHintModel casts back to HintOutsAdapter when it
        // loads the outs.
        findViewById<RecyclerView>(ViewIds.outsList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = HintOutsAdapter(this@OutsHintView)
        }
    }

    private fun bindHints(
        playerName: String, playerCards: List<Card>,
        npcName: String, npcCards: List<Card>,
        kicker: Card?, showKicker: Boolean
    ) {
        // Hiding both kicker widgets before binding keeps a kicker from a previous out from
        // lingering when the new data has none.
        findViewById<TextView>(ViewIds.kickerNote).visibility = View.INVISIBLE
        findViewById<HintTextView>(ViewIds.kickerHint).visibility = View.INVISIBLE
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
        // The note follows showKicker and the hint follows a non-null kicker; refresh and
        // setHintModel pass false, so the note shows only after showOut.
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
        bindHints(
            out.playerName, out.playerCards, out.npcName, out.npcCards,
            out.kicker, out.showKicker
        )
    }

    override fun refresh() {
        controller.reset()
        bindHints(
            hintModel.playerName, hintModel.playerCards, hintModel.npcName, hintModel.npcCards,
            hintModel.kicker, false
        )

    }

    override fun setHintModel(hintModel: OutsContract.HintModel) {
        this.hintModel = hintModel
        setPageTitle(hintModel.title)
        // The label shows just the number of outs, e.g. a list of 5 outs gives "5".
        findViewById<TextView>(ViewIds.outsLabel).text = "${hintModel.outs.size}"
        // Casts to the adapter installed in init; any other adapter on this list would make the
        // cast throw.
        with((findViewById<RecyclerView>(ViewIds.outsList).adapter as HintOutsAdapter)){
                setItems(hintModel.outs)
        }

        bindHints(
            hintModel.playerName, hintModel.playerCards, hintModel.npcName, hintModel.npcCards,
            hintModel.kicker, false
        )
    }
}
