/*
 * Defines a pulse for the BaseViewAnimator framework. prepare queues scaleX and scaleY animators
 * that each go from 1 to 1.05 and back, played together through the animator agent with
 * BounceEaseInOut easing computed over 250. The view grows by 5% and returns to its size.
 */
package com.valrenia.athylps.fragments.common.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

class PulseAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            Glider.glide(
                Skill.BounceEaseInOut,
                250F,
                ObjectAnimator.ofFloat(target, "scaleY", 1F, 1.05F, 1F),
                ),
            Glider.glide(
                Skill.BounceEaseInOut,
                250F,
                ObjectAnimator.ofFloat(target, "scaleX", 1F, 1.05F, 1F),
                ),
        )
    }


}
