/*
 * Binds a ConstraintLayout root with two Guidelines, a header ImageView and a RecyclerView menu
 * list. bind finds the four children in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.endMainGuideline, a name that differs from the field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Filled from the view with id R.id.starMainGuideline, spelled as it stands in the layout ids,
   * so renaming it there breaks this lookup.
   */
  @NonNull
  public final Guideline startGuideline;

  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideline,
      @NonNull ImageView header, @NonNull RecyclerView menuList,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.header = header;
    this.menuList = menuList;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run endMainGuideline, header, menu_list, starMainGuideline. The first null result
   * breaks out with id still set to that view, and the message reports it.
   */
  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.endMainGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.starMainGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      return new FragmentMainMenuBinding((ConstraintLayout) rootView, endGuideline, header, menuList,
          startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
