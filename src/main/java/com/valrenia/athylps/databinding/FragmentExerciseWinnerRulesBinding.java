/*
 * Binds a ScrollView-rooted layout with a PokerTableViewV2 table, a button and four TextViews for
 * player hand, opponent hand, kicker and the winner. bind looks up the six children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentExerciseWinnerRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.anotherExample, so that id must stay on a Button in the layout.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView kickerDescription;

  @NonNull
  public final TextView opponentHandDescription;

  @NonNull
  public final TextView playerHandDescription;

  @NonNull
  public final PokerTableViewV2 table;

  @NonNull
  public final TextView winnerDescription;

  private FragmentExerciseWinnerRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView kickerDescription, @NonNull TextView opponentHandDescription,
      @NonNull TextView playerHandDescription, @NonNull PokerTableViewV2 table,
      @NonNull TextView winnerDescription) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.kickerDescription = kickerDescription;
    this.opponentHandDescription = opponentHandDescription;
    this.playerHandDescription = playerHandDescription;
    this.table = table;
    this.winnerDescription = winnerDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The table lookup comes before winnerDescription, so the order of checks here differs from the
   * order of the constructor parameters. The constructor call must follow the parameter list, not
   * the lookup order.
   */
  @NonNull
  public static FragmentExerciseWinnerRulesBinding bind(@NonNull View rootView) {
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

      id = R.id.winnerDescription;
      TextView winnerDescription = rootView.findViewById(id);
      if (winnerDescription == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all six children are found, and a root of
      // another type throws ClassCastException.
      return new FragmentExerciseWinnerRulesBinding((ScrollView) rootView, actionButton, kickerDescription,
          opponentHandDescription, playerHandDescription, table, winnerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
