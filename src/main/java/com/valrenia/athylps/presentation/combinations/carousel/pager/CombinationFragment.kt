/*
 * Shows one CombinationPage. newInstance stores the page serialized in the arguments. Once the
 * view exists, its active cards fill the five card views in order, listed inactive positions are
 * dimmed to half opacity, and the description becomes scrollable text.
 */
package com.valrenia.athylps.presentation.combinations.carousel.pager

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.valrenia.athylps.R
import com.valrenia.athylps.databinding.FragmentCombinationBinding
import com.valrenia.athylps.presentation.combinations.carousel.CombinationPage
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate

class CombinationFragment : Fragment(R.layout.fragment_combination) {

    companion object {
        fun newInstance(combination: CombinationPage) = CombinationFragment().also { fragment ->
            fragment.arguments = Bundle().apply { putSerializable("combination", combination) }
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentCombinationBinding::bind, this)
    /**
     * Read lazily on first use in onViewCreated; if the fragment was not built through
     * newInstance, the arguments are missing and the cast throws.
     */
    private val combination by lazy {
        arguments?.getSerializable("combination") as CombinationPage
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The list index picks the view, so a page with more than five active cards throws
            // IllegalArgumentException.
            combination.activeCards.forEachIndexed { index, card ->
                when (index) {
                    0 -> card1
                    1 -> card2
                    2 -> card3
                    3 -> card4
                    4 -> card5
                    else -> throw IllegalArgumentException()
                }.card = card
            }

            // Positions are view indices 0 to 4, independent of activeCards; any other value
            // throws.
            combination.inactiveCardPositions.forEach { index ->
                when (index) {
                    0 -> card1
                    1 -> card2
                    2 -> card3
                    3 -> card4
                    4 -> card5
                    else -> throw IllegalArgumentException()
                }.alpha = .5f
            }

            description.apply {
                // Lets a long description scroll inside its own view.
                movementMethod = ScrollingMovementMethod()
                setText(combination.description)
            }
        }
    }
}
