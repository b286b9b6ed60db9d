/*
 * Fills the combination hint layout from a HintModel. It ties pressing and releasing the combo
 * text to the CardHighlighter given in the constructor: pressing highlights the model's cards,
 * releasing clears the selection.
 */
package com.valrenia.athylps.presentation.exercises.combinations.hint

import android.annotation.SuppressLint
import android.content.Context
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsModel
import com.valrenia.athylps.presentation.exercises.common.hint.CardHighlighter
import com.valrenia.athylps.presentation.exercises.common.HintView
import com.valrenia.athylps.presentation.views.HintTextView

/**
 * The constructor takes a CardHighlighter besides the Context, so the view lacks the standard view
 * constructors.
 */
@SuppressLint("ViewConstructor")
class CombinationHintView(
    private val controller: CardHighlighter,
    context: Context
) : HintView<ExerciseCombinationsModel.HintModel>(context, R.layout.view_hint_combinations) {

    /**
     * Each call replaces both touch handlers, so only the most recently set model's cards are
     * highlighted.
     */
    override fun setHintModel(hintModel: ExerciseCombinationsModel.HintModel) {
        setPageTitle(hintModel.title)
        val combo = findViewById<HintTextView>(ViewIds.comboHint)
        combo.text = hintModel.combo
        combo.actionUp = { controller.clearSelection() }
        // Pressing the hint highlights every card of the combination at once, spread into the varargs
        // call.
        combo.actionDown = { controller.highlightCards(*hintModel.cards.toTypedArray()) }
    }
}
