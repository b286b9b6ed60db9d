package com.valrenia.athylps.presentation.common

/**
 * What a screen shows in its flow's toolbar: the timer, or a button with the icon iconRes that runs
 * action when clicked.
 */
abstract class UiEvent {
    /**
     * One shared instance, so it can be compared by identity. Action is not a data class, so two
     * Actions are equal only if they are the same object.
     */
    object Timer : UiEvent()

    class Action(val iconRes: Int, val action: () -> Unit) : UiEvent()
}
