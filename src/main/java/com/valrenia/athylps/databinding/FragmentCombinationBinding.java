/*
 * Gives typed access to the five PokerCardView cards and the description TextView under a
 * ConstraintLayout root. The static bind method is the only way to build an instance. It looks up
 * each required child in a fixed order, then either hands all of them and the root to the private
 * constructor or throws an exception naming the first id it could not find. getRoot returns the
 * same view that was passed to bind.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerCardView;

public final class FragmentCombinationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PokerCardView card1;

  @NonNull
  public final PokerCardView card2;

  @NonNull
  public final PokerCardView card3;

  @NonNull
  public final PokerCardView card4;

  @NonNull
  public final PokerCardView card5;

  @NonNull
  public final TextView description;

  private FragmentCombinationBinding(@NonNull ConstraintLayout rootView, @NonNull PokerCardView card1,
      @NonNull PokerCardView card2, @NonNull PokerCardView card3, @NonNull PokerCardView card4,
      @NonNull PokerCardView card5, @NonNull TextView description) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before calling findViewById. When a lookup returns null, the break
   * leaves the labeled block while id still names that view. The cast to ConstraintLayout runs
   * only after all six lookups succeed, so a root of another type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentCombinationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.card_1;
      PokerCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      PokerCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      PokerCardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      PokerCardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_5;
      PokerCardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      return new FragmentCombinationBinding((ConstraintLayout) rootView, card1, card2, card3, card4, card5,
          description);
    }
    // Reached only through a break. For example, if card_3 is absent, card1 and card2 were found,
    // id holds R.id.card_3, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
