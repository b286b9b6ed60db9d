/*
 * Shows a worked winner-rules example on a poker table view, with texts for each hand, the kicker
 * and the winner. Its layout, title resource and name are fixed constants, and views are reached
 * through a binding that FragmentViewBindingDelegate builds from the root view. The continue
 * button asks WinnerRulesPresenter to loadWinnerRules. showWinnerRules, from WinnerRulesView,
 * places the model's cards on the table and fills in the texts. The presenter field must be set,
 * for example through ExerciseWinnerRulesFragmentInjector, before the continue click or Moxy reads
 * it.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentExerciseWinnerRulesBinding;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExerciseWinnerRulesFragment extends InjectableFragment
  implements
    TitledFragment,
    Named,
    WinnerRulesView {

  // property metadata used by the binding delegate
  final static KProperty<?>[] bindingProperties = {
      Reflection.property1(
          new PropertyReference1Impl(
              ExerciseWinnerRulesFragment.class,
              "binding",
              "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseWinnerRulesBinding;",
              0))};

  private final int layoutId = R.layout.fragment_exercise_winner_rules;

  private final int titleRes =
      R.string.exercises_winner_title;

  private final String name = "ExerciseWinnerRules";

  private final FragmentViewBindingDelegate bindingDelegate =
      new FragmentViewBindingDelegate<>((View view) -> FragmentExerciseWinnerRulesBinding.bind(view), this);

  public WinnerRulesPresenter presenter;

  /**
   * Cleared by clearViews in onDestroyView, so no views from a destroyed hierarchy are kept.
   */
  public Map<Integer, View> views = new LinkedHashMap<>();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViews();
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void clearViews() {
    this.views.clear();
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  private FragmentExerciseWinnerRulesBinding getBinding() {
    // The property reference in bindingProperties[0] names the "binding" property for the
    // delegate.
    return (FragmentExerciseWinnerRulesBinding) bindingDelegate
        .getValue(this, bindingProperties[0]);
  }

  public final WinnerRulesPresenter getPresenter() {
    WinnerRulesPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    } else {
      // Throws Kotlin's UninitializedPropertyAccessException naming "presenter"; the return after
      // it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    Button continueBtn = getBinding().actionButton;
    // Clipping to the outline makes the button's content follow the outline of its background
    // shape.
    continueBtn.setClipToOutline(true);
    continueBtn.setOnClickListener(v -> onContinueClick(this, v));
  }

  private static void onContinueClick(
      final ExerciseWinnerRulesFragment fragment,
      final View v) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The click changes no view itself; rules appear only when showWinnerRules receives a model.
    fragment.getPresenter()
        .loadWinnerRules();
  }

  /**
   * Called by the presenter binder's providePresenter, so it carries getPresenter's rule that the
   * field must already be set.
   */
  public final WinnerRulesPresenter getPresenterInstance() {
    return this.getPresenter();
  }

  @Override
  public int getTitleRes() {
    return this.titleRes;
  }

  @Override
  public void showWinnerRules(final ExerciseWinnerRulesModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    FragmentExerciseWinnerRulesBinding binding = getBinding();
    PokerTableViewV2 tableView = binding.table;
    // Each card list is placed by position starting at index 0, so two opponent cards fill NPC
    // slots 0 and 1.
    int npcIndex = 0;
    Iterable<?> opponentCards = model.getOpponentCards();

    for (Object item : opponentCards) {
      int npcPosition = npcIndex++;
      // A negative index can only come from int overflow after more than Integer.MAX_VALUE items,
      // and throwIndexOverflow then stops the loop.
      if (npcPosition < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      tableView.setNpcCard(npcPosition, (Card) item);
    }

    // Table slots are hidden first, so slots beyond the model's table cards stay hidden instead of
    // keeping cards from an earlier call.
    tableView.hideTableCards();
    int tableIndex = 0;
    Iterable<?> tableCards = model.getTableCards();

    for (Object item : tableCards) {
      int tablePosition = tableIndex++;
      if (tablePosition < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      tableView.showTableCard(tablePosition, (Card) item);
    }

    int playerIndex = 0;
    Iterator<?> iterator = model.getPlayerCards().iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      int playerPosition = playerIndex++;
      if (playerPosition < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      tableView.setPlayerCard(playerPosition, (Card) item);
    }

    binding.playerHandDescription.setText(model.getPlayerHandDescription());
    binding.opponentHandDescription.setText(model.getOpponentHandDescription());
    View kickerView = binding.kickerDescription;
    Intrinsics.checkNotNullExpressionValue(kickerView, "kickerDescription");
    // A null kicker description hides the view with GONE, which frees its space; any other value,
    // an empty string included, shows it.
    if (model.getKickerDescription() == null) {
      kickerView.setVisibility(View.GONE);
    } else {
      kickerView.setVisibility(View.VISIBLE);
    }

    // setText runs even when the view is hidden, so a null description also clears any earlier
    // kicker text.
    binding.kickerDescription.setText(model.getKickerDescription());
    binding.winnerDescription.setText(model.getWinnerDescription());
  }
}
