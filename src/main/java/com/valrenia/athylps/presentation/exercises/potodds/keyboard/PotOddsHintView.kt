/*
 * Fills the pot-odds hint page from a PotOddsHint model by setting the page title and writing the
 * model's potOdds text into the hint_result view.
 */
package com.valrenia.athylps.presentation.exercises.potodds.keyboard

import android.content.Context
import android.widget.TextView

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.presentation.exercises.common.hint.HintView
import com.valrenia.athylps.presentation.exercises.potodds.PotOddsContract

/**
 * Gives the user hint about required pot odds.
 */
class PotOddsHintView(context: Context) :
    HintView<PotOddsContract.PotOddsHint>(context, R.layout.view_hint_potodds) {

    /**
     * The hint_result view is looked up on each call, so R.layout.view_hint_potodds must contain
     * that id.
     */
    override fun setHintModel(hintModel: PotOddsContract.PotOddsHint) {
        setPageTitle(hintModel.title)
        findViewById<TextView>(ViewIds.hint_result).text = hintModel.potOdds
    }
}
