/*
 * Shows a sponsored native ad inside a bottom page, with its close button made visible. setAdModel
 * picks a branch from the ad state. A loaded ad fills the title, call-to-action and description
 * views, swaps in a provider view when the ad supplies one, and then registers the NativeAdView. A
 * no-ad state unregisters that view instead. Tapping close runs the caller's closeAction first and
 * then unregisters the same NativeAdView.
 */
package com.valrenia.athylps.presentation.exercises.common.ad

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeAdView
import com.appodeal.ads.NativeMediaView
import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.domain.ads.AdModel
import com.valrenia.athylps.presentation.exercises.common.BottomPageView

/**
 * The suppression is needed because the only constructor also takes a close callback, so the view
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ExercisesAdView(
    context: Context,
    private val closeAction: () -> Unit
) : BottomPageView(context, R.layout.view_exercises_ad, -1) {

    init {
        setPageTitle(context.getString(R.string.title_sponsored))
        findViewById<ImageView>(ViewIds.close).apply {
            isVisible = true
            setOnClickListener {
                onCloseClick(this@ExercisesAdView, this, it)
            }
        }
    }

    /**
     * The NativeAdView is looked up from the close button's root view, so any matching view in the
     * attached hierarchy is found, not only one inside this page.
     */
    private fun onCloseClick(adView: ExercisesAdView, imageView: ImageView, view: View) {
        adView.closeAction()
        imageView.rootView.findViewById<NativeAdView>(ViewIds.nativeAdView).unregisterViewForInteraction()
    }

    private fun setNativeAd(ad: NativeAd) {
        val nativeAdView = findViewById<NativeAdView>(ViewIds.nativeAdView)
        nativeAdView.findViewById<TextView>(ViewIds.title).text = ad.title
        nativeAdView.findViewById<TextView>(ViewIds.callToAction).text = ad.callToAction
        nativeAdView.findViewById<TextView>(ViewIds.description).text = ad.description
        val adProviderView = nativeAdView.findViewById<FrameLayout>(ViewIds.providerViewContainer)
        val providerView = ad.getProviderView(adProviderView.context)
        // A provider view supplied by the ad takes the place of the description text. Without one,
        // the container is hidden and emptied so a view left from an earlier ad does not stay on
        // screen.
        providerView?.let {
            adProviderView.isVisible = true
            adProviderView.rootView.findViewById<TextView>(ViewIds.description).isVisible = false
            adProviderView.removeAllViews()
            adProviderView.addView(it)
        } ?: run {
            adProviderView.rootView.findViewById<TextView>(ViewIds.description).isVisible = true
            adProviderView.isVisible = false
            adProviderView.removeAllViews()
        }
        // providerView may be null here. registerView is called only after every component view
        // has been assigned.
        nativeAdView.setProviderView(providerView)
        nativeAdView.setNativeMediaView(nativeAdView.findViewById<NativeMediaView>(ViewIds.nativeMediaView))
        nativeAdView.setTitleView(nativeAdView.findViewById<TextView>(ViewIds.title))
        nativeAdView.setCallToActionView(nativeAdView.findViewById<TextView>(ViewIds.callToAction))
        nativeAdView.setDescriptionView(nativeAdView.findViewById<TextView>(ViewIds.description))
        nativeAdView.registerView(ad)
    }

    fun setAdModel(adModel: AdModel) {
        // Any other AdModel case leaves whatever ad is currently shown unchanged.
        when (adModel) {
            is AdModel.NoAd -> findViewById<NativeAdView>(ViewIds.nativeAdView).unregisterViewForInteraction()
            is AdModel.LoadedAd -> setNativeAd(adModel.nativeAd)
            else -> {}
        }
    }
}
