package com.valrenia.athylps.presentation.common

/**
 * A screen that asks its flow's toolbar for a control: the competition timer or an action button.
 * A null event asks for neither.
 */
interface EventSource {
    val event: UiEvent?
}
