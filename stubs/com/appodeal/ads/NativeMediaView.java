/* Stand-in for Appodeal's NativeMediaView: an empty FrameLayout from the layout; no media ever plays. */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeMediaView extends FrameLayout {
    public NativeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
