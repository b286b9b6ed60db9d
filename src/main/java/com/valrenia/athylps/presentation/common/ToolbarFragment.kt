/*
 * Base for flow screens wrapped in a toolbar whose title, menu button and timer follow whichever
 * child fragment last created its view. A lifecycle callback registered on the child fragment
 * manager reads each child's title resource and its UiEvent, then shows either an action button or
 * a timer driven by toolbarTimerManager events. The callback is added in onViewCreated and removed
 * in onDestroyView, together with the timer subscription.
 */
package com.valrenia.athylps.presentation.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valrenia.athylps.R
import com.valrenia.athylps.databinding.FragmentToolbarBinding
import com.valrenia.athylps.timer.ToolbarTimerManager
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

abstract class ToolbarFragment : FlowFragment() {
    override val layoutId: Int = R.layout.fragment_toolbar

    private val binding by FragmentViewBindingDelegate(FragmentToolbarBinding::bind, this)
    private var title: String = ""
    /**
     * Starts as an empty disposable, so dispose can be called before any timer subscription
     * exists.
     */
    private var timerDisposable: Disposable = Disposables.empty()
    private lateinit var lifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks
    /**
     * Must be assigned before a child with a UiEvent.Timer event creates its view, since
     * subscribeTimer reads it.
     */
    lateinit var toolbarTimerManager: ToolbarTimerManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having initialised lifecycleCallbacks; disposing the timer stops
        // its events from writing to the toolbar's views.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        timerDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(binding.toolbar)
        // shift the toolbar below the system bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            (v.layoutParams as ViewGroup.MarginLayoutParams).run {
                // The margin follows the top system inset each time insets are dispatched, and the
                // insets are returned as consumed.
                topMargin = insets.systemWindowInsetTop
            }
            insets.consumeSystemWindowInsets()
        }
        lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                // Children that are not a TitledFragment clear the title to an empty string.
                this@ToolbarFragment.setTitle(
                    if (f is TitledFragment) getString(f.titleRes)
                    else ""
                )

                // is producing events (to update toolbar)
                if (f is EventSource) {
                    when (val event = f.event) {
                        // control timer
                        is UiEvent.Timer -> {
                            binding.run {
                                // The menu button is hidden and given a no-op click handler; the
                                // timer view keeps its state until the manager sends a reset.
                                btnMenu.visibility = View.GONE
                                btnMenu.setImageResource(0)
                                btnMenu.setOnClickListener { }

                                subscribeTimer()
                            }
                            // keep the new timer subscription alive
                            return
                        }
                        is UiEvent.Action -> {
                            binding.run {
                                timer.visibility = View.GONE

                                btnMenu.visibility = View.VISIBLE
                                btnMenu.setImageResource(event.iconRes)
                                // The timer view is hidden here because this path ends by
                                // disposing the timer subscription.
                                btnMenu.setOnClickListener { event.action() }
                            }
                        }
                    }
                } else {
                    binding.run {
                        timer.visibility = View.GONE

                        btnMenu.visibility = View.GONE
                        btnMenu.setImageResource(0)
                        btnMenu.setOnClickListener { }
                    }
                }

                // Reached for action screens and for screens without events, so a timer left over
                // from a previous child stops updating.
                timerDisposable.dispose()
            }
        }
        // Passing false limits the callback to direct children of childFragmentManager, not their
        // nested fragments.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    fun setTitle(value: String) {
        title = value
        binding.textTitle.text = value
    }

    // Timer functions
    private fun subscribeTimer() {
        // Dropping the old subscription first means only one stream drives the timer view, even
        // when timer screens follow each other.
        timerDisposable.dispose()
        timerDisposable = toolbarTimerManager.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is ToolbarTimerManager.Event.ToolbarTimerReset -> {
                        with(binding) {
                            timer.visibility = View.VISIBLE
                            timer.progress = .0f
                        }
                    }
                    is ToolbarTimerManager.Event.ToolbarTimerProgress -> {
                        with(binding) {
                            // Progress events carry increments that add onto the bar, so the value
                            // counts from the last reset to zero.
                            timer.progress += event.progress
                        }
                    }
                    is ToolbarTimerManager.Event.ToolbarTimerStop -> {
                        with(binding) {
                            // INVISIBLE keeps the timer's layout space, unlike GONE, which is used
                            // when a non-timer child appears.
                            timer.visibility = View.INVISIBLE
                        }
                    }
                }
            }
    }
}
