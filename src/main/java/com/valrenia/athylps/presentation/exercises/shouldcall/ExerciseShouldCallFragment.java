/*
 * Runs the should-call exercise screen. A poker table shows the npc, table and player cards along
 * with the bank and the opponent's bet, and below it sits a ViewPager2 whose adapter gets a
 * keyboard view, a hint view and an ad view. onViewCreated builds those views and the adapter,
 * then subscribes to keyboard answers, which go to the presenter as correct or incorrect. The
 * presenter drives the screen back through showExercise and the highlight methods, and page
 * selection asks it to show the exercise again with the cards hidden or shown. cardCount, which
 * showExercise sets, is the slot that highlightCard and clearHighlights use.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsCardActions;
import com.valrenia.athylps.presentation.exercises.shouldcall.hint.ShouldCallHintView;
import com.valrenia.athylps.presentation.exercises.shouldcall.hint.ShouldCallKeyboardView;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExerciseShouldCallFragment extends ExerciseFragment implements ShouldCallView, ExerciseOutsCardActions, Named {
    /**
     * Set from outside, either by the injector or by Moxy's binder; reads go through getPresenter,
     * which guards against null.
     */
    public ShouldCallPresenter presenter;
    private final String fragmentName;
    /**
     * Number of table cards in the last exercise shown, or -1 before any; highlightCard and
     * clearHighlights use it as the slot just past the shown cards.
     */
    private int cardCount;
    /**
     * Built in onViewCreated and null until then.
     */
    private ExercisePagerAdapter<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, Boolean> adapter;
    // Keyboard model last given to the pager; a page change re-renders the same one and keeps the page.
    private ShouldCallUiModel.KeyboardModel pagerKeyboardModel;
    public Map<Integer, View> viewCache;
    public static final Companion Companion;
    private final int titleResId;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public String getName() {
        return this.fragmentName;
    }
    @Override
    public void clearViews() {
        this.viewCache.clear();
    }
    @Override
    public void clearSelection() {
        this.getBinding().table.resetCards();
    }
    @Override
    public void setLoading(boolean loading) {
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Callback for the ad view: it moves the pager to item 1, the same item the pager opens
        // on, and returns Unit as Function0 requires.
        final class ShowKeyboardPage extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showKeyboardPage();
                return Unit.INSTANCE;
            }

            public final void showKeyboardPage() {
                getBinding().keyboardPager.setCurrentItem(1);
            }

            ShowKeyboardPage() {
                super(0);
            }
        }

        KeyboardExerciseView keyboardView = new ShouldCallKeyboardView(context);
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ShouldCallHintView hintView = new ShouldCallHintView(this, context);
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AdView adView = new AdView(context, new ShowKeyboardPage());
        ViewPager2 keyboardPager = this.getBinding().keyboardPager;
        Intrinsics.checkNotNullExpressionValue(keyboardPager, "binding.keyboardPager");
        // Keyboard and hint models start empty; the adapter gets real models in showExercise.
        ShouldCallUiModel.KeyboardModel keyboardModel = new ShouldCallUiModel.KeyboardModel(null, null, 3, null);
        ShouldCallUiModel.HintModel hintModel = new ShouldCallUiModel.HintModel(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        this.adapter = new ExercisePagerAdapter<>(keyboardPager, keyboardView, hintView, adView, keyboardModel, hintModel);
        // A new view's pager holds the placeholders, so the next model goes to it in full.
        this.pagerKeyboardModel = null;
        ViewPager2 viewPager = this.getBinding().keyboardPager;
        ExercisePagerAdapter<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, Boolean> pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        viewPager.setAdapter(pagerAdapter);
        // Opens on item 1 without a scroll animation.
        this.getBinding().keyboardPager.setCurrentItem(1, false);
        // Each answer from the keyboard reaches the presenter through onAnswerResult, and
        // setDisposable keeps the subscription.
        Disposable answersDisposable = keyboardView.observeAnswers().subscribe(answer -> onAnswerResult(this, (KeyboardExerciseView.AnswerResult) answer));
        Intrinsics.checkNotNullExpressionValue(answersDisposable, "keyboardView.observeAnsw\u2026      }\n                }");
        this.setDisposable(answersDisposable);
    }

    @Override
    public void onKeyboardPageSelected() {
        // When the keyboard page is selected, the presenter shows the exercise again with its
        // cards hidden.
        this.getPresenter().showExerciseWithHiddenCards();
    }
    @Override
    public void highlightCard(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Shows the card in the slot after the last shown table card: with 3 table cards in slots
        // 0 to 2, cardCount is 3, so the card goes to slot 3.
        this.getBinding().table.showTableCard(this.cardCount, card);
    }

    @Override
    public void onHintPageSelected() {
        // When the hint page is selected, the presenter shows the exercise again with its cards
        // revealed.
        this.getPresenter().showExerciseWithCards();
    }
    @Override
    public void highlightCards(Card... hintCards) {
        Intrinsics.checkNotNullParameter(hintCards, "hintCards");
        // Passes all the hint cards to the table as one list for filtering.
        this.getBinding().table.filterCards(ArraysKt.asList(hintCards));
    }

    public final ShouldCallPresenter getPresenter() {
        ShouldCallPresenter currentPresenter = this.presenter;
        // Throws UninitializedPropertyAccessException if no presenter has been injected.
        if(currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    public final ShouldCallPresenter getPresenterInstance() {
        // The presenters binder reads this when Moxy needs this fragment's presenter.
        return this.getPresenter();
    }

    @Override
    public void showExercise(ShouldCallUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PokerTableViewV2 table = this.getBinding().table;
        Iterable npcCards = model.getNpcCards();
        int playerIndex = 0;
        int npcIndex = 0;

        // npc cards go into slots 0, 1 and so on, in list order.
        for (Object card : npcCards) {
            int nextIndex = npcIndex + 1;
            // The index turns negative only after Integer.MAX_VALUE elements, and then the loop
            // throws rather than passing a wrapped index.
            if (npcIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.setNpcCard(npcIndex, (Card) card);
            npcIndex = nextIndex;
        }

        // The table's cards are hidden first, and this round's cards are then shown from slot 0
        // upward.
        table.hideTableCards();
        Iterator<Card> tableCards = model.getTableCards().iterator();
        int tableIndex = 0;

        while (tableCards.hasNext()) {
            Object card = tableCards.next();
            int nextIndex = tableIndex + 1;
            if (tableIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            table.showTableCard(tableIndex, (Card) card);
            tableIndex = nextIndex;
        }

        for (Object card : model.getPlayerCards()) {
            int nextIndex = playerIndex + 1;
            if (playerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            table.setPlayerCard(playerIndex, (Card) card);
            playerIndex = nextIndex;
        }

        // Bank first and opponent's bet second, the same order as on the rules screen.
        table.setChips(model.getBank(), model.getOpponentBet());
        ExercisePagerAdapter<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, Boolean> pagerAdapter = this.adapter;
        // Throws if showExercise runs before onViewCreated has built the adapter.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

        }
        // This compares references: the same KeyboardModel instance skips setModels, while a new
        // instance, even an equal one, replaces all three models.
        if (model.getKeyboardModel() != this.pagerKeyboardModel) {
            this.pagerKeyboardModel = model.getKeyboardModel();
            pagerAdapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
        }
        // Set last, after the table and the pager are updated; with 4 table cards the highlight
        // slot becomes 4.
        this.cardCount = model.getTableCards().size();
    }

    @Override
    public void clearHighlights() {
        // Hides the slot at cardCount, which is the slot highlightCard fills.
        this.getBinding().table.hideTableCard(this.cardCount);
    }

    /**
     * A correct answer deals the next exercise; a wrong one leaves it to be tried again.
     */
    private static final void onAnswerResult(ExerciseShouldCallFragment fragment, KeyboardExerciseView.AnswerResult answer) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ExercisePresenter currentPresenter = fragment.getPresenter();
        // Any result other than CORRECT counts as an incorrect answer.
        if (answer == KeyboardExerciseView.AnswerResult.CORRECT) {
            currentPresenter.onCorrectAnswer();
        } else {
            currentPresenter.onIncorrectAnswer();
        }
    }

    static {
        Companion = new Companion(null);
    }
    public static final class Companion {
        /**
         * Stores mode and exerciseId as Serializable arguments under the keys "mode" and
         * "exerciseId"; the int id is boxed to an Integer, so readers must use these same keys.
         */
        public final ExerciseShouldCallFragment newInstance(int exerciseId, ExerciseFragment.Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            ExerciseShouldCallFragment fragment = new ExerciseShouldCallFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("mode", mode);
            arguments.putSerializable("exerciseId",  exerciseId);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Companion() {
        }

        /**
         * The marker is ignored; the static block calls this with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public ExerciseShouldCallFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.fragmentName = "ExerciseShouldCall";
        this.titleResId = R.string.exercises_should_call_title;
        // -1 marks that no exercise has been shown yet.
        this.cardCount = -1;
    }
}
