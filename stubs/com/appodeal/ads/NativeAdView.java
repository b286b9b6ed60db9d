/*
 * Stand-in for Appodeal's NativeAdView: a plain FrameLayout from the layout. It holds the registered
 * ad but tracks no impressions or clicks, so the asset views it is given are not kept.
 */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProviderView(View providerView) {
    }

    public void setNativeMediaView(NativeMediaView nativeMediaView) {
    }

    public void setTitleView(View titleView) {
    }

    public void setCallToActionView(View callToActionView) {
    }

    public void setDescriptionView(View descriptionView) {
    }

    public void registerView(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void unregisterViewForInteraction() {
        this.nativeAd = null;
    }
}
