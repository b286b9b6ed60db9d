/*
 * Shows three answer buttons for the winner exercise, one for each WinnerSide. A click passes the
 * chosen side and its button to the inherited selectAnswer. setKeyboardModel installs the
 * validator and page title, then resets all three buttons to the neutral look. The markSuccess and
 * markFailure overrides recolor a single button with the success or failure drawable and text
 * color.
 */
package com.valrenia.athylps.presentation.exercises.winner.keyboard

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.game.model.WinnerSide
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardView
import com.valrenia.athylps.presentation.exercises.winner.WinnerContract

class WinnerKeyboardView(context: Context) :
    KeyboardView<WinnerContract.KeyboardModel, WinnerSide>(context, R.layout.view_keyboard_winner) {
    /**
     * Listeners are attached once, at construction, to the buttons from the layout passed to
     * KeyboardView.
     */
    init {
        findViewById<TextView>(ViewIds.btnPlayerWinner).setOnClickListener(::onPlayerClick)
        findViewById<TextView>(ViewIds.btnNpcWinner).setOnClickListener(::onNpcClick)
        findViewById<TextView>(ViewIds.btnDraw).setOnClickListener(::onDrawClick)
    }

    /**
     * The button is looked up by its id and passed with the answer, so selectAnswer gets the
     * button that was tapped.
     */
    private fun onPlayerClick(view: View) {
        selectAnswer(WinnerSide.PLAYER, findViewById<TextView>(ViewIds.btnPlayerWinner))
    }

    private fun onNpcClick(view: View) {
        selectAnswer(WinnerSide.NPC, findViewById<TextView>(ViewIds.btnNpcWinner))
    }

    private fun onDrawClick(view: View) {
        selectAnswer(WinnerSide.DRAW, findViewById<TextView>(ViewIds.btnDraw))
    }

    /**
     * Every button goes back to bg_keyboard_button with primary text color, which undoes any
     * success or failure styling applied earlier.
     */
    private fun applyButtonStyles() {
        ViewIds.btnPlayerWinner.let { id ->
            findViewById<TextView>(id).apply {
                setBackgroundResource(R.drawable.bg_keyboard_button)
                setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))
            }
        }
        ViewIds.btnNpcWinner.let { id ->
            findViewById<TextView>(id).apply {
                setBackgroundResource(R.drawable.bg_keyboard_button)
                setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))
            }
        }
        ViewIds.btnDraw.let { id ->
            findViewById<TextView>(id).apply {
                setBackgroundResource(R.drawable.bg_keyboard_button)
                setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))
            }
        }
    }

    override fun markSuccess(btn: TextView) {
        btn.setBackgroundResource(R.drawable.bg_success_keyboard_button)
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_success))
    }

    override fun markFailure(btn: TextView) {
        btn.setBackgroundResource(R.drawable.bg_failure_keyboard_button)
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_failure))
    }

    /**
     * Runs for each new model: validator and title are replaced, then all buttons are reset so no
     * mark from a previous answer remains.
     */
    override fun setKeyboardModel(keyboardModel: WinnerContract.KeyboardModel) {
        setValidator(keyboardModel.validator)
        setPageTitle(keyboardModel.title)
        applyButtonStyles()
    }
}
