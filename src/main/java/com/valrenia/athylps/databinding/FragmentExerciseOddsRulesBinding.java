/*
 * Binds the views of a ScrollView-rooted layout: a PokerTableViewV2 table, a button and five
 * TextViews for player hand, opponent hand, kicker, outs and odds. bind checks the seven children
 * in a fixed order and stops at the first missing one. It then throws with that id's resource
 * name, so a partly built binding is never returned.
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

public final class FragmentExerciseOddsRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from the view with id R.id.anotherExample, not an id that matches the field name, so
   * the layout must keep that id on a Button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView kickerDescription;

  @NonNull
  public final TextView oddsDescription;

  @NonNull
  public final TextView opponentHandDescription;

  @NonNull
  public final TextView outsDescription;

  @NonNull
  public final TextView playerHandDescription;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExerciseOddsRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView kickerDescription, @NonNull TextView oddsDescription,
      @NonNull TextView opponentHandDescription, @NonNull TextView outsDescription,
      @NonNull TextView playerHandDescription, @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.kickerDescription = kickerDescription;
    this.oddsDescription = oddsDescription;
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
   * The order of lookups decides which id the error reports when several are absent:
   * anotherExample is checked first and table last.
   */
  @NonNull
  public static FragmentExerciseOddsRulesBinding bind(@NonNull View rootView) {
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

      id = R.id.oddsDescription;
      TextView oddsDescription = rootView.findViewById(id);
      if (oddsDescription == null) {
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

      // The cast needs the layout's root to be a ScrollView. Any other root type throws
      // ClassCastException here, after every child was found.
      return new FragmentExerciseOddsRulesBinding((ScrollView) rootView, actionButton, kickerDescription,
          oddsDescription, opponentHandDescription, outsDescription, playerHandDescription, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
