/*
 * Binds a ScrollView-rooted layout with a PokerTableViewV2 table, a button and four TextViews for
 * player hand, opponent hand, kicker and outs; it has no odds view. bind finds the six children in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentExerciseOutsRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Taken from the view with id R.id.anotherExample, so renaming that id in the layout breaks this
   * lookup even though the field name does not change.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView kickerDescription;

  @NonNull
  public final TextView opponentHandDescription;

  @NonNull
  public final TextView outsDescription;

  @NonNull
  public final TextView playerHandDescription;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExerciseOutsRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView kickerDescription, @NonNull TextView opponentHandDescription,
      @NonNull TextView outsDescription, @NonNull TextView playerHandDescription,
      @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.kickerDescription = kickerDescription;
    this.opponentHandDescription = opponentHandDescription;
    this.outsDescription = outsDescription;
    this.playerHandDescription = playerHandDescription;
    this.table = table;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up in this order: anotherExample, kickerDescription, opponentHandDescription,
   * outsDescription, playerHandDescription, table. The error names whichever of these is absent
   * first.
   */
  @NonNull
  public static FragmentExerciseOutsRulesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.anotherExample;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.kickerDescription;
      TextView kickerDescription = rootView.findViewById(id);
      if (kickerDescription == null) {
        break missingId;
      }

      id = R.id.opponentHandDescription;
      TextView opponentHandDescription = rootView.findViewById(id);
      if (opponentHandDescription == null) {
        break missingId;
      }

      id = R.id.outsDescription;
      TextView outsDescription = rootView.findViewById(id);
      if (outsDescription == null) {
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

      // Every child exists at this point. The root must be a ScrollView, otherwise the cast throws
      // ClassCastException.
      return new FragmentExerciseOutsRulesBinding((ScrollView) rootView, actionButton, kickerDescription,
          opponentHandDescription, outsDescription, playerHandDescription, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
