/*
 * Shows one exercise page as a two-column grid of four menu entries above a text description, both
 * driven by the ExercisePage passed in through the fragment arguments. newInstance stores the page
 * under the "exercise_page" key, and the lazy exercisePage reads it back on first use, which is in
 * onViewCreated. Tapping an entry sends the entry's id and the page's exercise to
 * presenter.routeExercise.
 */
package com.valrenia.athylps.presentation.exercises.carousel.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valrenia.athylps.R
import com.valrenia.athylps.databinding.FragmentExercisePageBinding
import com.valrenia.athylps.presentation.common.InjectableFragment
import com.valrenia.athylps.presentation.exercises.carousel.ExercisePage
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate
import com.valrenia.athylps.presentation.mainmenu.items.MenuAdapter
import com.valrenia.athylps.presentation.mainmenu.items.MenuItem
import com.valrenia.athylps.fragments.common.GridSpacingDecoration
import moxy.MvpView

class ExercisePageFragment : InjectableFragment(), MvpView {

    // fragment arguments
    private val exercisePage by lazy { arguments?.getSerializable("exercise_page") as ExercisePage }

    // view
    private val binding by FragmentViewBindingDelegate(FragmentExercisePageBinding::bind, this)

    /**
     * Must be assigned before the first menu tap, since the click handler reads it; reading an
     * unassigned lateinit throws.
     */
    lateinit var presenter: ExercisePagePresenter

    override val layoutId: Int = R.layout.fragment_exercise_page

    fun providePresenter(): ExercisePagePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first constructor argument is the id the adapter hands back on a tap, so
        // routeExercise receives 0 to 3 here.
        val items: List<MenuItem> = listOf(
            MenuItem(0, R.drawable.ic_exercises, R.string.menu_title_competition),
            MenuItem(1, R.drawable.ic_combinations, R.string.menu_title_practice),
            MenuItem(2, R.drawable.ic_rules, R.string.title_rules),
            MenuItem(3, R.drawable.ic_statistics, R.string.menu_title_statistics)
        )

        // Both presenter and exercisePage are read when a tap happens, not when the adapter is
        // built.
        binding.menuList.adapter = MenuAdapter(items) { id ->
            presenter.routeExercise(id, exercisePage.exercise)
        }
        // Four entries in two columns lay out as two rows of two.
        binding.menuList.layoutManager = GridLayoutManager(binding.menuList.context, 2)
        binding.menuList.addItemDecoration(GridSpacingDecoration(2, R.dimen.padding_normal))

        // setup description
        binding.description.text = exercisePage.description
    }

    companion object {
        /**
         * The key used here must match the one exercisePage reads; a fragment created without this
         * argument fails the non-null cast on first access.
         */
        fun newInstance(exercisePage: ExercisePage): ExercisePageFragment {
            return ExercisePageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("exercise_page", exercisePage)
                }
            }
        }
    }
}
