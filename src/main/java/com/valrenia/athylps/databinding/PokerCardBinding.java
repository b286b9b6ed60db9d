/*
 * Binds a playing-card layout rooted in a ConstraintLayout: a dim overlay, a back image, three
 * face images and a Group for rank and suit. inflate builds the layout from view_poker_card and
 * then calls bind, which resolves the six children by id in order and throws a
 * NullPointerException naming the first one that is absent. Callers may also call bind directly on
 * a view inflated elsewhere.
 */
package com.valrenia.athylps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;

public final class PokerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dim;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to the views it references
   * rather than containing them.
   */
  @NonNull
  public final Group groupRankSuit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBottomRight;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageTopLeft;

  private PokerCardBinding(@NonNull ConstraintLayout rootView, @NonNull View dim,
      @NonNull Group groupRankSuit, @NonNull ImageView imageBack,
      @NonNull ImageView imageBottomRight, @NonNull ImageView imageCenter,
      @NonNull ImageView imageTopLeft) {
    this.rootView = rootView;
    this.dim = dim;
    this.groupRankSuit = groupRankSuit;
    this.imageBack = imageBack;
    this.imageBottomRight = imageBottomRight;
    this.imageCenter = imageCenter;
    this.imageTopLeft = imageTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.dim;
      View dim = rootView.findViewById(id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.group_rank_suit;
      Group groupRankSuit = rootView.findViewById(id);
      if (groupRankSuit == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_bottom_right;
      ImageView imageBottomRight = rootView.findViewById(id);
      if (imageBottomRight == null) {
        break missingId;
      }

      id = R.id.image_center;
      ImageView imageCenter = rootView.findViewById(id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.image_top_left;
      ImageView imageTopLeft = rootView.findViewById(id);
      if (imageTopLeft == null) {
        break missingId;
      }

      return new PokerCardBinding((ConstraintLayout) rootView, dim, groupRankSuit, imageBack,
          imageBottomRight, imageCenter, imageTopLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false keeps inflate from attaching
    // it, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.view_poker_card, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the card stays in parent
      // without a binding.
      parent.addView(root);
    }
    // Binding runs on the returned root, not on parent, so only the card's own subtree is
    // searched.
    return bind(root);
  }
}
