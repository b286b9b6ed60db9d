/*
 * Defines a horizontal shake for BaseViewAnimator: translationX swings ±10, then ±6, then ±3
 * before resting at 0, with BounceEaseInOut easing computed over 250.
 */
package com.valrenia.athylps.fragments.common.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

class ShakeAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            Glider.glide(Skill.BounceEaseInOut, 250F, ObjectAnimator.ofFloat(target, "translationX", 0F, 10F, -10F, 10F, -10F, 6F, -6F, 3F, -3F, 0F)),
        )
    }


}
