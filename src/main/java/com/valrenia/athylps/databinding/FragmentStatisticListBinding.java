/*
 * Keeps references for a FrameLayout-rooted list screen: a RecyclerView and a text view named for
 * an empty state. bind finds emptyMessage first and then list, and throws a NullPointerException
 * carrying the resource name of whichever is missing first. On success both views are stored
 * together with the root.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;

public final class FragmentStatisticListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  private FragmentStatisticListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      // This lookup is reached only when emptyMessage was found, so if both views are missing the
      // message names emptyMessage, not list.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new FragmentStatisticListBinding((FrameLayout) rootView, emptyMessage, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
