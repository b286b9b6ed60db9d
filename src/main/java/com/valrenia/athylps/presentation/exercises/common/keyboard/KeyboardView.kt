/*
 * Base for bottom-page answer keyboards. A subclass assigns validator from its model and calls
 * checkAnswer when the user picks an answer. The validator's result selects a correct or incorrect
 * animation. The matching style is applied to the button when that animation starts, and the
 * result is pushed into the answers stream when it ends. Subscribers to observeAnswers receive
 * each result, along with a keyboard-tap haptic.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard

import android.animation.Animator
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.valrenia.athylps.utils.view.animations.CorrectAnimation
import com.valrenia.athylps.utils.view.animations.IncorrectAnimation
import com.valrenia.athylps.presentation.exercises.common.BottomPageView
import com.daimajia.androidanimations.library.YoYo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class KeyboardView<ModelT, AnswerT>(
    context: Context,
    @LayoutRes
    layoutId: Int
) : BottomPageView(context, layoutId) {

    /**
     * The default rejects every answer, so each check counts as incorrect until setKeyboardModel
     * assigns a real validator.
     */
    protected var validator: (AnswerT) -> Boolean = { false }
    private val animationDuration = 250L
    private val answers: PublishSubject<AnswerResult> = PublishSubject.create()

    enum class AnswerResult{ CORRECT, INCORRECT }

    abstract fun setKeyboardModel(keyboardModel: ModelT)

    /**
     * doOnNext runs once per subscription, so with two subscribers each result triggers the haptic
     * twice. Results emitted before anyone subscribes are lost, because a PublishSubject does not
     * replay.
     */
    fun observeAnswers(): Observable<AnswerResult> =
        answers.doOnNext { onAnswerHaptic(this, it) }

    protected abstract fun applyCorrectStyle(btn: TextView)
    protected abstract fun applyIncorrectStyle(btn: TextView)

    /**
     * playOn lets the animation run on a different view from the styled button, for example the
     * whole grid cell while btn is only its label. The result reaches answers only when the
     * animation ends, not immediately.
     */
    protected fun checkAnswer(answer: AnswerT, btn: TextView, playOn: View = btn) {
        if (validator(answer))
            YoYo.with(CorrectAnimation())
                .duration(animationDuration)
                .onStart { onCorrectStart(this, btn, it) }
                .onEnd { onCorrectEnd(this, it) }
                .playOn(playOn)
        else
            YoYo.with(IncorrectAnimation())
                .duration(animationDuration)
                .onStart { onIncorrectStart(this, btn, it) }
                .onEnd { onIncorrectEnd(this, it) }
                .playOn(playOn)
    }

    private fun onCorrectStart(keyboard: KeyboardView<ModelT, AnswerT>, btn: TextView, animator: Animator){
        keyboard.applyCorrectStyle(btn)
    }

    private fun onCorrectEnd(keyboard: KeyboardView<ModelT, AnswerT>, animator: Animator){
        keyboard.answers.onNext(AnswerResult.CORRECT)
    }

    private fun onIncorrectStart(keyboard: KeyboardView<ModelT, AnswerT>, btn: TextView, animator: Animator){
        keyboard.applyIncorrectStyle(btn)
    }

    private fun onIncorrectEnd(keyboard: KeyboardView<ModelT, AnswerT>, animator: Animator){
        keyboard.answers.onNext(AnswerResult.INCORRECT)
    }

    private fun onAnswerHaptic(keyboard: KeyboardView<ModelT, AnswerT>, result: AnswerResult) {
        keyboard.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
