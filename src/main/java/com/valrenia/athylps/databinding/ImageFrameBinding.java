/*
 * Binds a FrameLayout root and the ImageView with id image inside it. The frame field is the root
 * itself, so frame and getRoot refer to the same view.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  private ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when the image exists. The missing-image error is never reached in
    // that case.
    FrameLayout frame = (FrameLayout) rootView;

    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The same object fills both rootView and frame. Changing the padding or background through
      // either field affects the other.
      return new ImageFrameBinding((FrameLayout) rootView, frame, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
