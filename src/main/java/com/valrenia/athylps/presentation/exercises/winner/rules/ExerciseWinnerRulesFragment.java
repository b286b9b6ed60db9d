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

import f.r.d.r;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rules screen that lays out both hands and the board and explains which hand wins and why.
 */
public final class ExerciseWinnerRulesFragment extends InjectableFragment
  implements
    TitledFragment,
    Named,
    WinnerRulesView {

  // property metadata used by the binding delegate
  final static f.v.f_2<Object>[] propertyDelegates = {
      r.d(
          new f.r.d.o(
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

  public Map<Integer, View> views = new LinkedHashMap<>();

  @Override
  public void W0() {
    super.W0();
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
    return (FragmentExerciseWinnerRulesBinding) bindingDelegate
        .getValue(this, propertyDelegates[0]);
  }

  public final WinnerRulesPresenter getPresenter() {
    // Fails with an error naming the field if the presenter was never injected; the null return is
    // never reached.
    WinnerRulesPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    } else {
      f.r.d.k.p("presenter");
      return null;
    }
  }

  @Override
  public void o1(View view, Bundle savedInstanceState) {
    f.r.d.k.f(view, "view");
    super.o1(view, savedInstanceState);

    Button continueBtn = getBinding().actionButton;
    // Clips the button drawing to its outline shape.
    continueBtn.setClipToOutline(true);
    continueBtn.setOnClickListener(v -> onContinueClick(this, v));
  }

  private static void onContinueClick(
      final ExerciseWinnerRulesFragment this$0,
      final View v) {
    f.r.d.k.f(this$0, "this$0");
    this$0.getPresenter()
        .loadWinnerRules();
  }

  public final WinnerRulesPresenter getPresenterInstance() {
    return this.getPresenter();
  }

  @Override
  public int getTitleRes() {
    return this.titleRes;
  }

  @Override
  public void showWinnerRules(final ExerciseWinnerRulesModel model) {
    f.r.d.k.f(model, "model");
    FragmentExerciseWinnerRulesBinding binding = getBinding();
    PokerTableViewV2 tableView = binding.table;
    int npcIndex = 0;
    Iterable<?> opponentCards = model.getOpponentCards();

    for (Object item : opponentCards) {
      int npcPosition = npcIndex++;
      // The index only goes negative after integer overflow, which the check reports as an error.
      if (npcPosition < 0) {
        f.o.j.i();
      }

      tableView.setNpcCard(npcPosition, (Card) item);
    }

    // Old board cards are hidden first, so a shorter list, as few as three cards, leaves no
    // earlier cards showing.
    tableView.hideTableCards();
    int tableIndex = 0;
    Iterable<?> tableCards = model.getTableCards();

    for (Object item : tableCards) {
      int tablePosition = tableIndex++;
      if (tablePosition < 0) {
        f.o.j.i();
      }

      tableView.showTableCard(tablePosition, (Card) item);
    }

    int playerIndex = 0;
    Iterator<?> iterator = model.getPlayerCards().iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      int playerPosition = playerIndex++;
      if (playerPosition < 0) {
        f.o.j.i();
      }

      tableView.setPlayerCard(playerPosition, (Card) item);
    }

    binding.playerHandDescription.setText((CharSequence) model.getPlayerHandDescription());
    binding.opponentHandDescription.setText((CharSequence) model.getOpponentHandDescription());
    View kickerView = binding.kickerDescription;
    f.r.d.k.e(kickerView, "kickerDescription");
    // 8 is GONE and 0 is VISIBLE: with no kicker the line takes up no space.
    if (model.getKickerDescription() == null) {
      kickerView.setVisibility(8);
    } else {
      kickerView.setVisibility(0);
    }

    binding.kickerDescription.setText((CharSequence) model.getKickerDescription());
    binding.winnerDescription.setText((CharSequence) model.getWinnerDescription());
  }
}
