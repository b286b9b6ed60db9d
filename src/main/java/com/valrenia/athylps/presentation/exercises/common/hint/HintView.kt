/*
 * Base for bottom-page hint views: each subclass supplies its layout and renders a model of type T
 * through setHintModel.
 */
package com.valrenia.athylps.presentation.exercises.common.hint

import android.content.Context
import androidx.annotation.LayoutRes
import com.valrenia.athylps.presentation.exercises.common.BottomPageView

abstract class HintView<T>(
    context: Context,
    @LayoutRes
    layoutId: Int
) : BottomPageView(context, layoutId) {

    abstract fun setHintModel(hintModel: T)
}
