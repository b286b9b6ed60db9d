/*
 * Builds the pot odds screen and passes the user's answers to the presenter. onViewCreated puts
 * keyboard, hint and ad pages into an ExercisePagerAdapter that starts with placeholder models,
 * opens the pager on page 1 and subscribes to the keyboard's answers, sending each one to
 * onCorrectAnswer or onIncorrectAnswer. The presenter later calls showExercise, which puts the pot
 * and bet on the table and swaps the adapter's models, so it must come after onViewCreated has
 * created the adapter. ExercisePotOddsFragmentInjector fills the presenter field from outside
 * before getPresenter is used.
 */
package com.valrenia.athylps.presentation.exercises.potodds;

import android.os.Bundle;
import android.view.View;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView.AnswerResult;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridView;
import com.valrenia.athylps.presentation.exercises.potodds.hint.PotOddsHintView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pot odds exercise screen: shows the pot and the opponent's bet on the table, and a three-page
 * pager with ad, keyboard and hint pages.
 */
public final class ExercisePotOddsFragment extends ExerciseFragment implements ExercisePotOddsView, Named {

    /**
     * Shared factory; its public constructor ignores the marker and delegates to the private one.
     */
    public static final ExercisePotOddsFragment.Factory FACTORY = new ExercisePotOddsFragment.Factory((DefaultConstructorMarker) null);
    private final String fragmentName = "ExercisePotOdds";
    private final int titleResId = R.string.exercises_pot_odds_title;
    public ExercisePotOddsPresenter presenter;
    /**
     * Null until onViewCreated assigns it; showExercise uses it without a check.
     */
    private ExercisePagerAdapter<PotOddsExerciseModel.KeyboardModel, PotOddsExerciseModel.HintModel, String> adapter;
    /**
     * Emptied by clearViews, which onDestroyView calls after the superclass call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public String getName() {
        return this.fragmentName;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Does nothing, so the presenter's setLoading(true) and setLoading(false) calls leave this
     * screen unchanged.
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KeyboardGridView<PotOddsExerciseModel.KeyboardModel, String> keyboardView = new KeyboardGridView<>(this.requireContext());
        PotOddsHintView hintView = new PotOddsHintView(this.requireContext());
        // The ad page's callback moves the pager back to the keyboard page at index 1.
        AdView adView = new AdView(this.requireContext(), () -> {
            this.getBinding().keyboardPager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        // The no-argument models are placeholders until the first showExercise: a ". . ." keyboard
        // with four "?" keys that rejects every answer, and an empty hint.
        this.adapter = new ExercisePagerAdapter<>(this.getBinding().keyboardPager, keyboardView, hintView, adView,
                new PotOddsExerciseModel.KeyboardModel(), new PotOddsExerciseModel.HintModel());
        this.getBinding().keyboardPager.setAdapter(this.adapter);
        // Passing false jumps straight to page 1 with no scroll animation, the same page the ad
        // callback returns to.
        this.getBinding().keyboardPager.setCurrentItem(1, false);
        // A correct answer deals the next exercise; a wrong one leaves it to be tried again.
        this.setDisposable(keyboardView.observeAnswers().subscribe(answer -> {
            if (answer == AnswerResult.CORRECT) {
                this.getPresenter().onCorrectAnswer();
            } else {
                this.getPresenter().onIncorrectAnswer();
            }
        }));
    }

    /**
     * When injection has not happened, the Kotlin intrinsic throws an
     * UninitializedPropertyAccessException naming presenter, so the null return after it is never
     * reached.
     */
    public final ExercisePotOddsPresenter getPresenter() {
        ExercisePotOddsPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Used by the presenter binder to read back the presenter field.
     */
    public final ExercisePotOddsPresenter getPresenterInstance() {
        return getPresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    @Override
    public void showExercise(PotOddsExerciseModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The table takes the pot first and the opponent's bet second.
        this.getBinding().table.setChips(model.getBank(), model.getOpponentBet());
        // The ad model is a SealedState that goes to the adapter third, after the keyboard and
        // hint models.
        this.adapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Stores mode and exerciseId as serializable arguments under the keys "mode" and
         * "exerciseId"; the int is boxed to an Integer before it is stored.
         */
        public final ExercisePotOddsFragment newInstance(int exerciseId, ExerciseFragment.Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            ExercisePotOddsFragment fragment = new ExercisePotOddsFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("mode", mode);
            arguments.putSerializable("exerciseId", exerciseId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
