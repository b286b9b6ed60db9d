/*
 * Binds the largest of these exercise layouts: a ScrollView root with a PokerTableViewV2 table, a
 * button, and seven TextViews for player hand, opponent hand, kicker, outs, odds, pot odds and the
 * should-call result. bind checks the nine children one after another and throws on the first
 * missing id. Otherwise it passes them, together with the root, to the private constructor in the
 * same order as the fields.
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

public final class FragmentExerciseShouldCallRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.anotherExample, the same id the other rules bindings use for their button, so
   * one layout id serves this field across those layouts.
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
  public final TextView potOddsDescription;

  @NonNull
  public final TextView shouldCallDescription;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExerciseShouldCallRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView kickerDescription, @NonNull TextView oddsDescription,
      @NonNull TextView opponentHandDescription, @NonNull TextView outsDescription,
      @NonNull TextView playerHandDescription, @NonNull TextView potOddsDescription,
      @NonNull TextView shouldCallDescription, @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.kickerDescription = kickerDescription;
    this.oddsDescription = oddsDescription;
    this.opponentHandDescription = opponentHandDescription;
    this.outsDescription = outsDescription;
    this.playerHandDescription = playerHandDescription;
    this.potOddsDescription = potOddsDescription;
    this.shouldCallDescription = shouldCallDescription;
    this.table = table;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Nine lookups run in sequence. For example, if only potOddsDescription is absent, the first six
   * succeed, id becomes R.id.potOddsDescription, and the break skips the shouldCallDescription and
   * table lookups.
   */
  @NonNull
  public static FragmentExerciseShouldCallRulesBinding bind(@NonNull View rootView) {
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

      id = R.id.potOddsDescription;
      TextView potOddsDescription = rootView.findViewById(id);
      if (potOddsDescription == null) {
        break missingId;
      }

      id = R.id.shouldCallDescription;
      TextView shouldCallDescription = rootView.findViewById(id);
      if (shouldCallDescription == null) {
        break missingId;
      }

      id = R.id.table;
      PokerTableViewV2 table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Constructor arguments are positional, so they must stay in the order the private
      // constructor declares them. Two TextViews swapped here would compile but bind the wrong
      // views.
      return new FragmentExerciseShouldCallRulesBinding((ScrollView) rootView, actionButton, kickerDescription,
          oddsDescription, opponentHandDescription, outsDescription, playerHandDescription,
          potOddsDescription, shouldCallDescription, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
