/*
 * Binds a LinearLayout-rooted screen frame made of back and menu buttons, a title, a circular
 * progress timer, a content container and an inner LinearLayout with id toolbar. bind looks up all
 * six views by id in declaration order and passes them to the private constructor, so every public
 * field is non-null once an instance exists. Any missing view stops the sequence, and the id
 * reported is that of the first absent one. getRoot returns the root that was passed to bind.
 */
package com.valrenia.athylps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.CircleProgressView;

public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CircleProgressView timer;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMenu, @NonNull FrameLayout container, @NonNull TextView textTitle,
      @NonNull CircleProgressView timer, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.container = container;
    this.textTitle = textTitle;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      // findViewById is generic over its return type, so a view with this id that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-id message.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      CircleProgressView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after every lookup has passed.
      return new FragmentToolbarBinding((LinearLayout) rootView, btnBack, btnMenu, container, textTitle,
          timer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
