/*
 * Two-button keyboard for the should-call answer: yes submits true and no submits false, and each
 * passes its own button to KeyboardView's submitAnswer. setKeyboardModel sets the title and
 * validator and returns both buttons to the neutral style. The success and failure overrides
 * restyle only the single button they receive.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.keyboard

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardView
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallContract

/**
 * Lets the user answer whether the player should call or not, validated by the model's validator.
 */
class ShouldCallKeyboardView(context: Context) :
        KeyboardView<ShouldCallContract.ShouldCallKeyboard, Boolean>(context, R.layout.view_keyboard_should_call) {

    init {
        findViewById<TextView>(ViewIds.btn_yes).setOnClickListener(::onYesClicked)
        findViewById<TextView>(ViewIds.btn_no).setOnClickListener(::onNoClicked)
    }

    /**
     * The clicked view argument is not used; the button is looked up again by id.
     */
    private fun onYesClicked(view: View) = submitAnswer(true, findViewById(ViewIds.btn_yes))

    private fun onNoClicked(view: View) = submitAnswer(false, findViewById(ViewIds.btn_no))

    /**
     * Returns both buttons to the default background and primary text colour, which removes any
     * success or failure style left from an earlier answer.
     */
    private fun applyButtonStyles() {
        findViewById<TextView>(ViewIds.btn_yes).also {
            it.setBackgroundResource(R.drawable.bg_keyboard_button)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_text_primary))
        }
        findViewById<TextView>(ViewIds.btn_no).also {
            it.setBackgroundResource(R.drawable.bg_keyboard_button)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_text_primary))
        }
    }

    /**
     * The colour is resolved from this view's context rather than the button's, unlike
     * applyButtonStyles.
     */
    override fun applySuccessStyle(btn: TextView) {
        btn.also {
            it.setBackgroundResource(R.drawable.bg_success_keyboard_button)
            it.setTextColor(ContextCompat.getColor(context, R.color.color_success))
        }
    }

    override fun applyFailureStyle(btn: TextView) {
        btn.also {
            it.setBackgroundResource(R.drawable.bg_failure_keyboard_button)
            it.setTextColor(ContextCompat.getColor(context, R.color.color_failure))

        }
    }

    /**
     * Each new model replaces the validator and resets both button styles, so a previous
     * question's result does not carry over.
     */
    override fun setKeyboardModel(keyboardModel: ShouldCallContract.ShouldCallKeyboard) {
        setPageTitle(keyboardModel.title)
        setValidator(keyboardModel.validator)
        applyButtonStyles()
    }
}
