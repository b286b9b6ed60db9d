/*
 * Binds a poker table built from view_poker_table_v2. It holds a board view, a pot and an opponent
 * bet drawn as chip stacks with text amounts and a pot title, two opponent cards, two player cards
 * and five table cards. Unlike the other bindings, the root is typed as plain View and is never
 * cast, and inflate adds the layout straight into parent and binds against parent. bind resolves
 * the fifteen views in a fixed order and throws a NullPointerException naming the first missing
 * one; otherwise every field is non-null.
 */
package com.valrenia.athylps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.ChipStacksView;
import com.valrenia.athylps.presentation.views.PokerCardView;

import java.util.Objects;

public final class PokerTableBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When the binding is built by inflate, this is parent
   * and not the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View board;

  @NonNull
  public final ChipStacksView npcBet;

  @NonNull
  public final TextView npcBetAmount;

  @NonNull
  public final PokerCardView npcCard1;

  @NonNull
  public final PokerCardView npcCard2;

  @NonNull
  public final PokerCardView playerCard1;

  @NonNull
  public final PokerCardView playerCard2;

  @NonNull
  public final ChipStacksView pot;

  @NonNull
  public final TextView potAmount;

  @NonNull
  public final TextView potTitle;

  @NonNull
  public final PokerCardView tableCard1;

  @NonNull
  public final PokerCardView tableCard2;

  @NonNull
  public final PokerCardView tableCard3;

  @NonNull
  public final PokerCardView tableCard4;

  @NonNull
  public final PokerCardView tableCard5;

  private PokerTableBinding(@NonNull View rootView, @NonNull View board,
      @NonNull ChipStacksView npcBet, @NonNull TextView npcBetAmount,
      @NonNull PokerCardView npcCard1, @NonNull PokerCardView npcCard2,
      @NonNull PokerCardView playerCard1, @NonNull PokerCardView playerCard2,
      @NonNull ChipStacksView pot, @NonNull TextView potAmount, @NonNull TextView potTitle,
      @NonNull PokerCardView tableCard1, @NonNull PokerCardView tableCard2,
      @NonNull PokerCardView tableCard3, @NonNull PokerCardView tableCard4,
      @NonNull PokerCardView tableCard5) {
    this.rootView = rootView;
    this.board = board;
    this.npcBet = npcBet;
    this.npcBetAmount = npcBetAmount;
    this.npcCard1 = npcCard1;
    this.npcCard2 = npcCard2;
    this.playerCard1 = playerCard1;
    this.playerCard2 = playerCard2;
    this.pot = pot;
    this.potAmount = potAmount;
    this.potTitle = potTitle;
    this.tableCard1 = tableCard1;
    this.tableCard2 = tableCard2;
    this.tableCard3 = tableCard3;
    this.tableCard4 = tableCard4;
    this.tableCard5 = tableCard5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflating, so a null parent fails with the message parent instead of
    // inflating with no parent and then calling bind on null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent when parent is non-null. Its return value is
    // dropped because the lookups start from parent.
    inflater.inflate(R.layout.view_poker_table_v2, parent);
    // Because the search starts from parent, an existing child of parent with one of these ids can
    // be found ahead of the new content, and getRoot later returns parent.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View type is accepted as the root; only the fifteen
   * children must be present.
   */
  @NonNull
  public static PokerTableBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.board;
      View board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.npc_bet;
      ChipStacksView npcBet = rootView.findViewById(id);
      if (npcBet == null) {
        break missingId;
      }

      id = R.id.npc_bet_amount;
      TextView npcBetAmount = rootView.findViewById(id);
      if (npcBetAmount == null) {
        break missingId;
      }

      id = R.id.npc_card_1;
      PokerCardView npcCard1 = rootView.findViewById(id);
      if (npcCard1 == null) {
        break missingId;
      }

      id = R.id.npc_card_2;
      PokerCardView npcCard2 = rootView.findViewById(id);
      if (npcCard2 == null) {
        break missingId;
      }

      id = R.id.player_card_1;
      PokerCardView playerCard1 = rootView.findViewById(id);
      if (playerCard1 == null) {
        break missingId;
      }

      id = R.id.player_card_2;
      PokerCardView playerCard2 = rootView.findViewById(id);
      if (playerCard2 == null) {
        break missingId;
      }

      id = R.id.pot;
      ChipStacksView pot = rootView.findViewById(id);
      if (pot == null) {
        break missingId;
      }

      id = R.id.pot_amount;
      TextView potAmount = rootView.findViewById(id);
      if (potAmount == null) {
        break missingId;
      }

      id = R.id.pot_title;
      TextView potTitle = rootView.findViewById(id);
      if (potTitle == null) {
        break missingId;
      }

      // The five table cards are looked up last, so a layout missing both a pot view and a table
      // card reports the pot id.
      id = R.id.table_card_1;
      PokerCardView tableCard1 = rootView.findViewById(id);
      if (tableCard1 == null) {
        break missingId;
      }

      id = R.id.table_card_2;
      PokerCardView tableCard2 = rootView.findViewById(id);
      if (tableCard2 == null) {
        break missingId;
      }

      id = R.id.table_card_3;
      PokerCardView tableCard3 = rootView.findViewById(id);
      if (tableCard3 == null) {
        break missingId;
      }

      id = R.id.table_card_4;
      PokerCardView tableCard4 = rootView.findViewById(id);
      if (tableCard4 == null) {
        break missingId;
      }

      id = R.id.table_card_5;
      PokerCardView tableCard5 = rootView.findViewById(id);
      if (tableCard5 == null) {
        break missingId;
      }

      return new PokerTableBinding(rootView, board, npcBet, npcBetAmount, npcCard1, npcCard2,
          playerCard1, playerCard2, pot, potAmount, potTitle, tableCard1, tableCard2, tableCard3,
          tableCard4, tableCard5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
