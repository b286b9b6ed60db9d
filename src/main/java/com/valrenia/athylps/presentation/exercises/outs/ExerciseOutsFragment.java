/*
 * Fragment for the outs exercise. The presenter pushes an ExerciseOutsUiModel, which showExercise
 * lays out on the poker table and hands to a pager whose pages show an ad, an answer keyboard and
 * a hint. Keyboard answers go back to the presenter as correct or incorrect. Selecting the hint or
 * keyboard page asks the presenter to re-render with opponent cards shown or possibly hidden.
 * Single-card highlights use the table slot just after the board, tracked by cardCount, so
 * showExercise must run before them.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import android.os.Bundle;
import android.view.View;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView.AnswerResult;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridView;
import com.valrenia.athylps.presentation.exercises.outs.hint.OutsHintView;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Outs exercise screen: shows the table, opponent and player cards, and a three-page pager with
 * ad, keyboard and hint pages.
 */
public final class ExerciseOutsFragment extends ExerciseFragment implements ExerciseOutsView,
        ExerciseOutsCardActions, Named {

    /**
     * Stateless factory; newInstance puts the arguments the fragment needs into its bundle.
     */
    public static final ExerciseOutsFragment.Factory FACTORY = new ExerciseOutsFragment.Factory((DefaultConstructorMarker) null);
    private final String fragmentName = "ExerciseOuts";
    private final int titleResId = R.string.exercises_outs_title;
    /**
     * Number of table cards from the last bound model; highlightCard and clearHighlights use the
     * slot right after them.
     */
    private int cardCount = 0;
    /**
     * Public so the presenter binder and injector can assign it directly; read it through
     * getPresenter, which throws while it is unset.
     */
    public ExerciseOutsPresenter presenter;
    private ExercisePagerAdapter<ExerciseOutsUiModel.KeyboardModel, ExerciseOutsUiModel.HintModel, String> adapter;
    // Keyboard model last given to the pager; a page change re-renders the same one and keeps the page.
    private ExerciseOutsUiModel.KeyboardModel pagerKeyboardModel;
    /**
     * Emptied in clearViews, which onDestroyView calls after the superclass has torn down the
     * view.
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
     * Loading commands reach this screen but change nothing on it.
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KeyboardGridView<ExerciseOutsUiModel.KeyboardModel, String> keyboardView = new KeyboardGridView<>(this.requireContext());
        OutsHintView hintView = new OutsHintView(this, this.requireContext());
        // The ad page's callback moves the pager back to the keyboard page at index 1.
        AdView adView = new AdView(this.requireContext(), () -> {
            this.getBinding().keyboardPager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        // The pager starts with empty keyboard and hint models; the real ones arrive through
        // setModels in showExercise.
        this.adapter = new ExercisePagerAdapter<>(this.getBinding().keyboardPager, keyboardView, hintView, adView,
                new ExerciseOutsUiModel.KeyboardModel(), new ExerciseOutsUiModel.HintModel());
        // A new view has a new adapter, so the remembered model is cleared. Otherwise the
        // reference check in showExercise could skip pushing the current models into the fresh
        // pager.
        this.pagerKeyboardModel = null;
        this.getBinding().keyboardPager.setAdapter(this.adapter);
        // Opens on the keyboard page without a scroll animation.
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

    // The hint page explains both hands, so it shows the opponent cards.
    @Override
    public void onHintPageSelected() {
        this.getPresenter().showExerciseWithCards();
    }

    // The keyboard page shows the opponent cards hidden when the preference says so.
    @Override
    public void onKeyboardPageSelected() {
        this.getPresenter().showExerciseWithHiddenCards();
    }

    @Override
    public void highlightCard(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Uses the first slot past the board. With a 3-card flop, cards sit in slots 0 to 2 and
        // the highlighted card goes in slot 3; a second call replaces it in the same slot.
        this.getBinding().table.showTableCard(this.cardCount, card);
    }

    @Override
    public void clearHighlights() {
        // Hides only that slot, leaving the board cards in place.
        this.getBinding().table.hideTableCard(this.cardCount);
    }

    @Override
    public void highlightCards(Card... hintCards) {
        Intrinsics.checkNotNullParameter(hintCards, "hintCards");
        // asList wraps the varargs array as a list; a call with no cards passes an empty list.
        this.getBinding().table.filterCards(ArraysKt.asList(hintCards));
    }

    @Override
    public void clearSelection() {
        this.getBinding().table.resetCards();
    }

    public final ExerciseOutsPresenter getPresenter() {
        ExerciseOutsPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        // This throws for an unset presenter, so the return below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Used by the presenter binder to read back the presenter field.
     */
    public final ExerciseOutsPresenter getPresenterInstance() {
        return getPresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    @Override
    public void showExercise(ExerciseOutsUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PokerTableViewV2 pokerTable = this.getBinding().table;
        List<Card> npcCards = model.getNpcCards();
        for (int i = 0; i < npcCards.size(); i++) {
            pokerTable.setNpcCard(i, npcCards.get(i));
        }
        // All table slots are hidden first, so cards from a longer previous board or a leftover
        // highlight do not remain.
        pokerTable.hideTableCards();
        List<Card> tableCards = model.getTableCards();
        for (int i = 0; i < tableCards.size(); i++) {
            pokerTable.showTableCard(i, tableCards.get(i));
        }
        List<Card> playerCards = model.getPlayerCards();
        for (int i = 0; i < playerCards.size(); i++) {
            pokerTable.setPlayerCard(i, playerCards.get(i));
        }
        // Compared by reference, not equals: two exercises whose keyboard models are equal but
        // distinct objects still reset the pager.
        if (model.getKeyboardModel() != this.pagerKeyboardModel) {
            this.pagerKeyboardModel = model.getKeyboardModel();
            this.adapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
        }
        // Updated after drawing, so highlights made from now on use the new board size.
        this.cardCount = tableCards.size();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public entry taking Kotlin's marker argument; FACTORY is built with null through it.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ExerciseOutsFragment newInstance(int exerciseId, ExerciseFragment.Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            ExerciseOutsFragment fragment = new ExerciseOutsFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("mode", mode);
            // The int is boxed to an Integer, which is Serializable, and stored under the key
            // exerciseId.
            arguments.putSerializable("exerciseId", exerciseId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
