/*
 * Binds the combinations rules screen's layout: bind looks up four child views of a ScrollView
 * root by id and wraps them with the root, throwing at once if any is absent. Fields are final and
 * set once in the private constructor, so instances come only from bind.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

public final class FragmentExerciseCombinationsRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView opponentHandDescription;

  @NonNull
  public final TextView playerHandDescription;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExerciseCombinationsRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView opponentHandDescription, @NonNull TextView playerHandDescription,
      @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.opponentHandDescription = opponentHandDescription;
    this.playerHandDescription = playerHandDescription;
    this.table = table;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseCombinationsRulesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block returns on success; any break skips the return and falls through to the
    // throw, with id still holding the view that was not found. Views are checked in this order,
    // so only the first missing one is reported.
    missingId: {
      // The Button stored as actionButton is found under the id anotherExample, so the layout must
      // use that id.
      id = R.id.anotherExample;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.opponentHandDescription;
      TextView opponentHandDescription = rootView.findViewById(id);
      if (opponentHandDescription == null) {
        break missingId;
      }

      id = R.id.playerHandDescription;
      TextView playerHandDescription = rootView.findViewById(id);
      if (playerHandDescription == null) {
        break missingId;
      }

      id = R.id.table;
      PokerTableViewV2 table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new FragmentExerciseCombinationsRulesBinding((ScrollView) rootView, actionButton, opponentHandDescription,
          playerHandDescription, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
