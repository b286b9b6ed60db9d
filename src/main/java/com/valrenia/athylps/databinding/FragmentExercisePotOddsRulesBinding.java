/*
 * Binds the pot odds rules screen's layout the same way as the combinations rules binding, but
 * with three views: the button, the pot odds description and the table. bind returns a new
 * instance only when all three are found.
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

public final class FragmentExercisePotOddsRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView potOddsDescription;

  @NonNull
  public final PokerTableViewV2 table;

  private FragmentExercisePotOddsRulesBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView potOddsDescription, @NonNull PokerTableViewV2 table) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.potOddsDescription = potOddsDescription;
    this.table = table;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisePotOddsRulesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // actionButton is read from the id anotherExample, as in the combinations rules binding.
      id = R.id.anotherExample;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.potOddsDescription;
      TextView potOddsDescription = rootView.findViewById(id);
      if (potOddsDescription == null) {
        break missingId;
      }

      id = R.id.table;
      PokerTableViewV2 table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout root is another view type.
      return new FragmentExercisePotOddsRulesBinding((ScrollView) rootView, actionButton, potOddsDescription, table);
    }
    // Reached only by a break above; getResourceName turns the id still held into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
