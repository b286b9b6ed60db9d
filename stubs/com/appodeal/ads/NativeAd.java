/* Stand-in for Appodeal's NativeAd. No ad ever loads here, so nothing implements it. */
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public interface NativeAd {
    String getTitle();

    String getCallToAction();

    String getDescription();

    View getProviderView(Context context);
}
