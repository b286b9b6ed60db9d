/*
 * Draws chipsCount filled and outlined ovals, each a third of the view's height and its full
 * width. Each successive oval is shifted up by a fixed step. The setter invalidates the view, so a
 * new count is redrawn. A count of zero or less draws nothing.
 */
package com.valrenia.athylps.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valrenia.athylps.R

/**
 * A stack of chipsCount chips, drawn bottom up; a higher stack packs its chips closer so it
 * always fits the view.
 */
class ChipStacksView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var chipsCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_chip)
    }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // One density unit wide, so the outline is 1dp at any screen density.
        strokeWidth = resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.color_chip_edge)
    }
    private val chip = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (chipsCount <= 0) return
        val chipHeight = height / 3f
        // With height 300 the chip is 100. For three chips (300-100)/2 = 100 is capped at 50, so
        // the bottoms sit at 300, 250 and 200. For six chips 200/5 = 40, and the top chip reaches
        // exactly 0. One chip uses step 0, which avoids dividing by zero.
        val step = if (chipsCount == 1) 0f else minOf(chipHeight / 2, (height - chipHeight) / (chipsCount - 1))
        for (i in 0 until chipsCount) {
            val bottom = height - i * step
            chip.set(0f, bottom - chipHeight, width.toFloat(), bottom)
            // Each chip is filled and then outlined over the ones below it, so its edge shows
            // where chips overlap.
            canvas.drawOval(chip, chipPaint)
            canvas.drawOval(chip, edgePaint)
        }
    }
}
