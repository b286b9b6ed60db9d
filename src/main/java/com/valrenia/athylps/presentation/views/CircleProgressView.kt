/*
 * Draws the full track ring, then the progress arc over it. Both use the stroke width from
 * R.dimen.timer_stroke_width. Setting progress invalidates the view, so each update is redrawn.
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
 * The competition timer: a ring filled clockwise from the top by progress, in percent (0 to 100).
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = resources.getDimension(R.dimen.timer_stroke_width)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = ContextCompat.getColor(context, R.color.color_timer_track)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = ContextCompat.getColor(context, R.color.color_timer_progress)
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centered on the oval, so insetting by half its width keeps it inside the
        // view. A non-square view gets an ellipse.
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, trackPaint)
        // -90 degrees is 12 o'clock, and the sweep is percent times 3.6. So 25 sweeps 90 degrees
        // to 3 o'clock and 100 draws a full circle. Values are clamped first, so 130 draws the
        // full ring and -5 draws nothing. false draws the arc alone without lines to the center.
        canvas.drawArc(bounds, -90f, progress.coerceIn(0f, 100f) * 3.6f, false, progressPaint)
    }
}
