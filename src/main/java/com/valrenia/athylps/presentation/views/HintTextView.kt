package com.valrenia.athylps.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A hint line that runs actionDown while it is pressed and actionUp when it is let go.
 */
class HintTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    var actionDown: () -> Unit = {}
    var actionUp: () -> Unit = {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> actionDown()
            // Cancel also runs actionUp, so a gesture taken over by a parent still ends the hint.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> actionUp()
        }
        // Always true, so the view keeps receiving the rest of the gesture, including the up
        // event.
        return true
    }
}
