/*
 * Holds the views of a rules screen laid out inside a ScrollView: two pairs of player cards, a
 * table view and two text views. bind resolves each view by id in a fixed order and stores it in a
 * final field, so after construction a caller reads views directly. getRoot hands back the scroll
 * container for the fragment to show. If any id cannot be found, no instance is built and the
 * exception names that id.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerCardView;
import com.valrenia.athylps.presentation.views.PokerTableView;

/**
 * Every public field is final and is set exactly once in the private constructor, so an instance
 * exists only with all seven views resolved.
 */
public final class FragmentRulesKickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PokerCardView player1Card1;

  @NonNull
  public final PokerCardView player1Card2;

  @NonNull
  public final PokerCardView player2Card1;

  @NonNull
  public final PokerCardView player2Card2;

  @NonNull
  public final PokerTableView table;

  @NonNull
  public final TextView textBlock1;

  @NonNull
  public final TextView tv1;

  private FragmentRulesKickerBinding(@NonNull ScrollView rootView,
      @NonNull PokerCardView player1Card1, @NonNull PokerCardView player1Card2,
      @NonNull PokerCardView player2Card1, @NonNull PokerCardView player2Card2,
      @NonNull PokerTableView table, @NonNull TextView textBlock1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.player1Card1 = player1Card1;
    this.player1Card2 = player1Card2;
    this.player2Card1 = player2Card1;
    this.player2Card2 = player2Card2;
    this.table = table;
    this.textBlock1 = textBlock1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The checks run top to bottom and stop at the first null, so when several views are missing
   * only the first in this order is reported; getResourceName turns its int id into the resource
   * name used in the message.
   */
  @NonNull
  public static FragmentRulesKickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.player_1_card_1;
      PokerCardView player1Card1 = rootView.findViewById(id);
      if (player1Card1 == null) {
        break missingId;
      }

      id = R.id.player_1_card_2;
      PokerCardView player1Card2 = rootView.findViewById(id);
      if (player1Card2 == null) {
        break missingId;
      }

      id = R.id.player_2_card_1;
      PokerCardView player2Card1 = rootView.findViewById(id);
      if (player2Card1 == null) {
        break missingId;
      }

      id = R.id.player_2_card_2;
      PokerCardView player2Card2 = rootView.findViewById(id);
      if (player2Card2 == null) {
        break missingId;
      }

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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentRulesKickerBinding((ScrollView) rootView, player1Card1, player1Card2,
          player2Card1, player2Card2, table, textBlock1, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
