/*
 * Grid keyboard that offers a fixed list of variants, four to a row. setKeyboardModel takes the
 * validator, title and variants from the model and builds a new VariantsAdapter. Each click in
 * that adapter goes straight to checkAnswer, passing the tapped label and the whole item view. The
 * animation therefore plays on the cell, while styling changes the label's text colour and its
 * parent's background.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.utils.view.extensions.ViewInflater
import com.valrenia.athylps.presentation.common.BaseViewHolder

class PredefinedVariantsKeyboardView<T: VariantsKeyboardModel<V>, V>(
    context: Context
) : KeyboardView<T, V>(context, R.layout.view_keyboard_grid) {

    init{
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = GridLayoutManager(context, 4)
    }

    /**
     * This assumes the label's parent is a ViewGroup. The success background goes on that parent
     * cell, while the label itself only changes text colour.
     */
    override fun applyCorrectStyle(btn: TextView) {
        (btn.parent as ViewGroup).setBackgroundResource(R.drawable.bg_square_success_button)
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_success))
    }

    override fun applyIncorrectStyle(btn: TextView) {
        (btn.parent as ViewGroup).setBackgroundResource(R.drawable.bg_square_failure_button)
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_failure))
    }

    override fun setKeyboardModel(keyboardModel: T) {
        validator = keyboardModel.validator
        setPageTitle(keyboardModel.title)
        // The adapter is replaced for every model rather than updated. ::checkAnswer matches
        // onClick because the item view passed as its third argument becomes playOn.
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = VariantsAdapter(
            keyboardModel.variants,
            ::checkAnswer
        )
    }

    /**
     * Each cell shows item.toString(), so the toString of V decides the visible label.
     */
    class VariantsAdapter<V>(
        private val items: List<V>,
        private val onClick: (item: V, text: TextView, view: View) -> Unit
    ): RecyclerView.Adapter<VariantsAdapter<V>.VariantHolder>(){
        override fun onBindViewHolder(holder: VariantHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantHolder =
            VariantHolder(
                ViewInflater.inflate(
                    parent,
                    R.layout.item_predefined_variant
                )
            )

        override fun getItemCount(): Int = items.size

        private fun onItemClick(adapter: VariantsAdapter<V>, item: V, holder: VariantHolder, view: View){
            adapter.onClick(
                item,
                holder.itemView.findViewById<TextView>(ViewIds.title),
                holder.itemView
            )
        }
        inner class VariantHolder(itemView: View) : BaseViewHolder<V>(itemView){
            override fun bind(item: V) {
                itemView.findViewById<TextView>(ViewIds.title).text = item.toString()
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows and not one it showed earlier.
                itemView.setOnClickListener{ onItemClick(this@VariantsAdapter, item, this, it) }
            }
        }
    }
}
