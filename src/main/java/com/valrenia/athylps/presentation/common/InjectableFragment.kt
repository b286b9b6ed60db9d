package com.valrenia.athylps.presentation.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import moxy.MvpAppCompatFragment

/**
 * Base of the app's fragments: Dagger injects it when it attaches (before Moxy binds its presenter
 * in onCreate), it gives its own injector to the fragments nested in it, and it shows layoutId.
 */
abstract class InjectableFragment : MvpAppCompatFragment(), HasAndroidInjector {
    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    abstract val layoutId: Int

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before Moxy binds the
        // presenter in onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    // Subclasses empty their looked-up view caches here when the view is destroyed.
    open fun clearViews() {
    }
}
