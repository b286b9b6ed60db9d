/*
 * A generic answer keyboard that shows a model's items as a four-column grid of buttons labelled
 * with each item's toString. setKeyboardModel installs the validator, title and adapter. A tap
 * passes the item, its title TextView and its cell to checkAnswer, and the feedback overrides then
 * restyle that cell and text.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.presentation.common.BaseViewHolder
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt

/**
 * T fixes the model to the same value type V that the adapter items and checkAnswer use.
 */
class KeyboardGridView<T : KeyboardGridModel<V>, V>(context: Context) :
    KeyboardExerciseView<T, V>(context, R.layout.view_keyboard_grid) {

    init {
        val keyboardGrid = findViewById<RecyclerView>(ViewIds.keyboardGrid)
        keyboardGrid.layoutManager = GridLayoutManager(context, 4)
    }

    override fun onCorrectFeedback(btn: TextView) {
        (btn.parent as ViewGroup).setBackgroundResource(R.drawable.bg_square_success_button)
        btn.setTextColor(getColor(context, R.color.color_success))
    }

    override fun onIncorrectFeedback(btn: TextView) {
        (btn.parent as ViewGroup).setBackgroundResource(R.drawable.bg_square_failure_button)
        btn.setTextColor(getColor(context, R.color.color_failure))
    }

    class KeyboardAdapter<V>(
        private val items: List<V>,
        private val onClick: (V, btn: TextView, parent: View) -> Unit
    ) : RecyclerView.Adapter<KeyboardAdapter<V>.KeyboardViewHolder>() {

        /**
         * Inner so the holder can reach the adapter's onClick.
         */
        inner class KeyboardViewHolder(itemView: View) : BaseViewHolder<V>(itemView) {
            override fun bind(item: V) {
                itemView.findViewById<TextView>(ViewIds.title).text = item.toString()
                // The listener is reset on every bind, so a recycled holder reports its current
                // item.
                itemView.setOnClickListener {
                    onClick(item, itemView.findViewById(ViewIds.title), itemView)
                }
            }
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: KeyboardViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardViewHolder {
            return KeyboardViewHolder(ViewExtensionsKt.inflate(parent, R.layout.item_predefined_variant, false))
        }
    }

    override fun setKeyboardModel(keyboardModel: T) {
        // The validator is set before the adapter exists, so any tap that reaches checkAnswer
        // already has it.
        setValidator(keyboardModel.validator)
        setPageTitle(keyboardModel.getTitle())
        findViewById<RecyclerView>(ViewIds.keyboardGrid).adapter =
            KeyboardAdapter(keyboardModel.getItems()) { item, btn, parent ->
                checkAnswer(item, btn, parent)
            }
    }
}
