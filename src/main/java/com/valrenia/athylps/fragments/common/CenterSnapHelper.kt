/*
 * Snaps a RecyclerView's items after scrolls and flings, built on SnapHelper. findSnapView and
 * findTargetSnapPosition choose a child. calculateDistanceToFinalSnap turns that child into an x,
 * y scroll that brings its decorated start to coordinate 0, and the scroller from
 * createSnapScroller animates that scroll. Both OrientationHelpers are made once in init from the
 * constructor's layout manager and shared by every method. Where a helper is chosen, vertical is
 * checked before horizontal.
 */
package com.valrenia.athylps.fragments.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.math.abs;
import kotlin.math.max;
import kotlin.math.min;

class CenterSnapHelper(
        layoutManager: RecyclerView.LayoutManager,
        private val context: Context
) : SnapHelper() {
    /**
     * Bound to the layout manager given to the constructor, not to the one passed to each method;
     * both helpers are assigned in init.
     */
    private val verticalHelper: OrientationHelper
    private val horizontalHelper: OrientationHelper

    /**
     * Returns the child's decorated start relative to the parent, so scrolling by it moves that
     * edge to 0; e.g. a child starting at 120 gives 120 and one starting at -40 gives -40.
     */
    private fun getDistanceFromStart(layoutManager: RecyclerView.LayoutManager, targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView)
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.getChildCount()
        if (childCount == 0) return null
        // With clipToPadding the center is measured inside the padding: start padding 20 and total
        // space 1000 give 520; otherwise it is half of getEnd.
        val center = if (layoutManager.getClipToPadding()) {
            helper.getStartAfterPadding() + helper.getTotalSpace() / 2
        } else {
            helper.getEnd() / 2
        }

        var closestChild: View? = null
        var min: Int = Int.Companion.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = abs(childCenter - center)
            // Strict < keeps the earliest child in layout order when two are equally close.
            min = if (absDistance < min) {
                closestChild = child
                absDistance
            } else min
        }

        return closestChild
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        return when {
            layoutManager.canScrollVertically() -> verticalHelper
            layoutManager.canScrollHorizontally() -> horizontalHelper
            else -> null
        }
    }

    private fun canFling(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Boolean {
        // Horizontal lists read horizontal velocity and others vertical velocity; only positive
        // velocity counts as forward.
        return if (layoutManager?.canScrollHorizontally() == true) velocityX > 0 else velocityY > 0
    }

    //We need to consider the case that the
    //LayoutManager scrolls in the opposite direction of the anticipationValue
    //example: RecyclerView.VERTICAL with the "reverseLayout" property set to true
    private fun isReverseDirection(layoutManager: RecyclerView.LayoutManager): Boolean {
        val itemCount = layoutManager.getItemCount()
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // The vector points toward the last item, so a negative component means later items
            // lie toward the start.
            val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1)
            return vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0)
        }
        return false
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Horizontal distance goes into index 0 and vertical into index 1 (horizontalHelper measures
        // along x and verticalHelper along y, as init makes them), the x, y order the scroller reads.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistanceFromStart(layoutManager, targetView, horizontalHelper)
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceFromStart(layoutManager, targetView, verticalHelper)
        } else {
            out[1] = 0
        }

        return out
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        // Layout managers that can't compute scroll vectors get no snap scroller.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(view: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val distance = this@CenterSnapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                val dx = distance[0]
                val dy = distance[1]
                // Time comes from the longer of the two axes; when it is 0 the action is left
                // unchanged.
                val time: Int = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Caps any scroll at 100 ms; LinearSmoothScroller derives the deceleration time
                // used above from this, so that time is bounded too.
                return min(100, super.calculateTimeForScrolling(dx))
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi a pixel takes about 0.21 ms, so 300 px would
                // take about 63 ms before the cap.
                return 100f / displayMetrics.densityDpi
            }
        }

    }

    /**
     * Vertical wins when a layout scrolls both ways.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return when {
            layoutManager.canScrollVertically() -> {
                findCenterView(layoutManager, verticalHelper)
            }
            layoutManager.canScrollHorizontally() -> {
                findCenterView(layoutManager, horizontalHelper)
            }
            else -> null
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) return RecyclerView.NO_POSITION

        // Layouts that scroll in neither direction get no target.
        val orientationHelper = getOrientationHelper(layoutManager) ?: return RecyclerView.NO_POSITION

        // A child starting exactly at 0 can become both closestBefore and closestAfter.
        var closestBefore: View? = null
        var min: Int = Int.Companion.MAX_VALUE
        var distanceBefore = Int.Companion.MIN_VALUE
        var closestAfter: View? = null

        val childCount: Int = layoutManager.getChildCount()
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = getDistanceFromStart(layoutManager, child, orientationHelper)
            if (distance <= 0 && distance > distanceBefore) { //이전아이템들을 선택하는 경우
                distanceBefore = distance
                closestBefore = child
            }
            if (distance >= 0 && distance < min) {  // 이후 아이템들을 선택하는 경우
                min = distance
                closestAfter = child
            }
        }

        val nextView: View?
        val forward = canFling(layoutManager, velocityX, velocityY)
        // A forward fling takes the nearest child at or after the start, a backward fling the
        // nearest at or before it; when that side has no child, the code below steps one position
        // from the child on the other side.
        if (forward && closestAfter != null)
            return layoutManager.getPosition(closestAfter)
        else if (!forward && closestBefore != null)
            return layoutManager.getPosition(closestBefore)
        else if (forward)
            nextView = closestBefore
        else nextView = closestAfter
        if (nextView == null)
            return RecyclerView.NO_POSITION

        // Not reversed, forward gives +1 and backward -1; reversed layouts swap the signs. E.g. a
        // forward fling with only a child at position 4 before the start gives 5.
        val nextPosition = layoutManager.getPosition(nextView) +
            if (isReverseDirection(layoutManager) == forward) -1 else 1

        // A step past either end of the adapter yields NO_POSITION instead of an out-of-range
        // index.
        if (nextPosition < 0 || nextPosition >= itemCount)
            return RecyclerView.NO_POSITION

        return nextPosition
    }

    init {
        verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
    }
}
