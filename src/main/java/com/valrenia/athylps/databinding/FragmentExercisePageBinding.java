/*
 * Binds a LinearLayout root holding a description TextView and a RecyclerView menu list. bind
 * looks up description before menu_list and throws a NullPointerException naming the first one
 * missing.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;

public final class FragmentExercisePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView menuList;

  private FragmentExercisePageBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.description = description;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If the description is missing, menu_list is never looked up. The root is cast to LinearLayout
   * only once both children are found, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentExercisePageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      return new FragmentExercisePageBinding((LinearLayout) rootView, description, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
