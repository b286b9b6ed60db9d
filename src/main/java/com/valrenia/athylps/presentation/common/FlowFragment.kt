package com.valrenia.athylps.presentation.common

import android.view.View
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.valrenia.athylps.R

/**
 * A flow: its screens live in the child fragment manager, inside the view with id container. The
 * flow's navigator is set while the flow is resumed, so the local router drives this flow only.
 */
abstract class FlowFragment : InjectableFragment() {
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var analytics: FirebaseAnalytics

    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    private val navigator by lazy { AppNavigator(requireActivity(), R.id.container, childFragmentManager) }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause. The holder keeps commands sent while
        // paused and applies them when onResume sets the navigator again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Looks the view up on every call. Returns null before the view exists or after it is
     * destroyed.
     */
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Returns whether the flow handled the back press; subclasses hand it to their presenter.
     */
    open fun onBackPressed(): Boolean = false
}
