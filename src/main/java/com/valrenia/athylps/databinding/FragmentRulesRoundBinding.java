/*
 * Binds a ScrollView-rooted rules layout that holds one table view and two text blocks. bind looks
 * up the three views in order and keeps the id of each lookup in id, so that when one is absent
 * the thrown NullPointerException names it. Otherwise the views are kept in final fields for the
 * caller.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerTableView;

public final class FragmentRulesRoundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PokerTableView table;

  @NonNull
  public final TextView textBlock1;

  @NonNull
  public final TextView textBlock2;

  private FragmentRulesRoundBinding(@NonNull ScrollView rootView, @NonNull PokerTableView table,
      @NonNull TextView textBlock1, @NonNull TextView textBlock2) {
    this.rootView = rootView;
    this.table = table;
    this.textBlock1 = textBlock1;
    this.textBlock2 = textBlock2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * findViewById searches rootView and its descendants, so views outside that subtree are not
   * found and end in the missing-id exception.
   */
  @NonNull
  public static FragmentRulesRoundBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.table;
      PokerTableView table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.text_block_1;
      TextView textBlock1 = rootView.findViewById(id);
      if (textBlock1 == null) {
        break missingId;
      }

      id = R.id.text_block_2;
      TextView textBlock2 = rootView.findViewById(id);
      if (textBlock2 == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentRulesRoundBinding((ScrollView) rootView, table, textBlock1, textBlock2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
