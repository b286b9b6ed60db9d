/*
 * Binds a LinearLayout root holding a ViewPager2 keyboard pager and a PokerTableViewV2 table. bind
 * finds keyboard_pager first and then table, and throws a NullPointerException naming the first id
 * that is absent.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

public final class FragmentExerciseV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 keyboardPager;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExerciseV2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 keyboardPager, @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.keyboardPager = keyboardPager;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to LinearLayout runs only after both lookups return non-null views. If the keyboard
   * pager is missing, the table lookup is skipped and R.id.keyboard_pager is the id reported.
   */
  @NonNull
  public static FragmentExerciseV2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.keyboard_pager;
      ViewPager2 keyboardPager = rootView.findViewById(id);
      if (keyboardPager == null) {
        break missingId;
      }

      id = R.id.table;
      PokerTableViewV2 table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new FragmentExerciseV2Binding((LinearLayout) rootView, keyboardPager, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
