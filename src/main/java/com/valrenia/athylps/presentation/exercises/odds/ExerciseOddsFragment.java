/*
 * Runs the odds exercise screen: it lays the dealt hands and table cards out on a poker table view
 * and hosts a ViewPager2 with keyboard, hint and ad pages. onViewCreated builds the pages, opens
 * the keyboard page and passes keyboard answers to the presenter. The presenter calls back into
 * showExercise, which places the cards and refreshes the pager models. Page changes ask the
 * presenter to redraw the same exercise, with opponent cards hidden on the keyboard page and shown
 * on the hint page. The presenter must be set before any getPresenter call, and the adapter must
 * exist before showExercise.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView.AnswerResult;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridView;
import com.valrenia.athylps.presentation.exercises.odds.hint.OddsHintView;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsCardActions;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExerciseOddsFragment extends ExerciseFragment implements ExerciseOddsView,
        ExerciseOutsCardActions, Named {
    
    /**
     * Shared factory; fragments are created through FACTORY.newInstance.
     */
    public static final ExerciseOddsFragment.Factory FACTORY = new ExerciseOddsFragment.Factory((DefaultConstructorMarker)null);
    private final String fragmentName = "ExerciseOdds";
    private final int titleResId = R.string.exercises_odds_title;
    /**
     * Number of table cards from the last bound model; 0 until the first showExercise call, so
     * highlightCard and clearHighlights use that slot before then.
     */
    private int cardCount = 0;
    /**
     * Public so that both the Moxy binder and ExerciseOddsFragmentInjector can assign it directly.
     */
    public OddsPresenter presenter;
    private ExercisePagerAdapter<ExerciseOddsUiModel.KeyboardModel, ExerciseOddsUiModel.HintModel, String> adapter;
    // Keyboard model last given to the pager; a page change re-renders the same one and keeps the page.
    private ExerciseOddsUiModel.KeyboardModel pagerKeyboardModel;
    /**
     * Emptied by clearViews, which onDestroyView calls.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * A correct answer deals the next exercise; a wrong one leaves it to be tried again.
     */
    private static final void onAnswerResult(ExerciseOddsFragment fragment, AnswerResult answer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        
        // Throws if no presenter has been assigned yet.
        OddsPresenter presenter = fragment.getPresenter();
        // Any result other than CORRECT is reported as an incorrect answer.
        if (answer == AnswerResult.CORRECT) {
            presenter.onCorrectAnswer();
        } else {
            presenter.onIncorrectAnswer();
        }

    }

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
        // A new keyboard grid is built each time the view is created; its answer stream is
        // subscribed to at the end of this method.
        KeyboardExerciseView keyboardView = new KeyboardGridView<>(context);
        Context hintContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(hintContext, "requireContext()");
        OddsHintView hintView = new OddsHintView(this, hintContext);
        Context adContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(adContext, "requireContext()");
        // Callback for the ad page: it moves the pager to page 1, which is also the page the pager
        // opens on below.
        Function0 showKeyboardPage = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.showKeyboardPage();
                return Unit.INSTANCE;
            }

            public final void showKeyboardPage() {
                ExerciseOddsFragment.this.getBinding().keyboardPager.setCurrentItem(1);
            }
        };
        AdView adView = new AdView(adContext, showKeyboardPage);
        ViewPager2 keyboardPager = this.getBinding().keyboardPager;
        Intrinsics.checkNotNullExpressionValue(keyboardPager, "binding.keyboardPager");
        // The pager adapter gets the pager, the three page views, and initial keyboard and hint
        // models used before any exercise is bound.
        this.adapter = new ExercisePagerAdapter<>(keyboardPager, keyboardView, hintView, adView, new ExerciseOddsUiModel.KeyboardModel(null, null, null, 7, null), new ExerciseOddsUiModel.HintModel(null, null, null, null, null, null, null, null, null, 511, null));
        // Reset so the first showExercise on a recreated view pushes its models, unless that
        // model's keyboard model is null.
        this.pagerKeyboardModel = null;
        ViewPager2 pager = this.getBinding().keyboardPager;
        ExercisePagerAdapter pagerAdapter = this.adapter;
        // adapter was assigned just above, so this check does not throw here.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        pager.setAdapter(pagerAdapter);
        // Opens on page 1 with no scroll animation.
        this.getBinding().keyboardPager.setCurrentItem(1, false);

        // Every answer emitted by the keyboard goes to onAnswerResult, which reports it to the
        // presenter.
        Disposable disposable = keyboardView.observeAnswers().subscribe(answer -> onAnswerResult(this, (AnswerResult) answer));
        Intrinsics.checkNotNullExpressionValue(disposable, "keyboardView.observeAnsw\u2026      }\n                }");
        // The subscription is handed to the base class through setDisposable.
        this.setDisposable(disposable);
    }

    @Override
    public void onKeyboardPageSelected() {
        // Keyboard page: the presenter redraws with opponent cards hidden when the preference is
        // on.
        this.getPresenter().showExerciseWithHiddenCards();
    }

    @Override
    public void highlightCard(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Draws the card in the slot just after the last table card. For example, with 3 table
        // cards it goes to slot 3; before the first exercise it goes to slot 0.
        this.getBinding().table.showTableCard(this.cardCount, card);
    }

    @Override
    public void onHintPageSelected() {
        // Hint page: the presenter redraws the stored exercise with all cards visible.
        this.getPresenter().showExerciseWithCards();
    }

    @Override
    public void highlightCards(Card... hintCards) {
        Intrinsics.checkNotNullParameter(hintCards, "hintCards");
        this.getBinding().table.filterCards(ArraysKt.asList(hintCards));
    }

    public final OddsPresenter getPresenter() {
        OddsPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException, so the return null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    /**
     * Called from the binder's providePresenter; it returns the presenter already set, so it
     * throws if nothing assigned one first.
     */
    public final OddsPresenter getPresenterInstance() {
        return getPresenter();
    }

    @Override
    public void showExercise(ExerciseOddsUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PokerTableViewV2 pokerTable = this.getBinding().table;
        Iterable npcCards = model.getNpcCards();
        Intrinsics.checkNotNullExpressionValue(pokerTable, "");
        
        // counter only guards against index overflow; position is the slot each card is drawn
        // into.
        int counter = 0;
        int position = 0;
        Iterator npcIterator = npcCards.iterator();

        while(npcIterator.hasNext()) {
            Object card = npcIterator.next();
            int index = counter++;
            // counter turns negative only after Integer.MAX_VALUE cards; that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Opponent cards fill slots 0, 1, … in model order.
            pokerTable.setNpcCard(position++, (Card)card);
        }

        // Table slots are hidden before the loop, which then shows slot i for the i-th table card.
        pokerTable.hideTableCards();
        Iterator iterator = model.getTableCards().iterator();

        counter = 0;
        position = 0;
        while(iterator.hasNext()) {
            Object tableCard = iterator.next();
            position = counter++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // position takes the counter's value before the increment, so table cards also start
            // at slot 0.
            pokerTable.showTableCard(position, (Card)tableCard);
        }

        iterator = model.getPlayerCards().iterator();

        counter = 0;
        position = 0;
        while(iterator.hasNext()) {
            Object card = iterator.next();
            int index = counter++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Player cards likewise fill slots from 0 in model order.
            pokerTable.setPlayerCard(position++, (Card)card);
        }

        ExercisePagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        // Compared by reference, not equals: a keyboard model that is equal but a different object
        // still counts as changed and is pushed to the pager with the hint and ad models.
        if (model.getKeyboardModel() != this.pagerKeyboardModel) {
            this.pagerKeyboardModel = model.getKeyboardModel();
            pagerAdapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
        }
        // Set last, so highlightCard and clearHighlights target the slot after this exercise's
        // table cards; for example, 4 table cards give slot 4.
        this.cardCount = model.getTableCards().size();
    }

    @Override
    public void clearHighlights() {
        // Hides the slot that highlightCard fills.
        this.getBinding().table.hideTableCard(this.cardCount);
    }
    
    public static final class Factory {
        private Factory() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ExerciseOddsFragment newInstance(int exerciseId, ExerciseFragment.Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            
            ExerciseOddsFragment fragment = new ExerciseOddsFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("mode", mode);
            // exerciseId is boxed to Integer so it can be stored through putSerializable, next to
            // mode.
            arguments.putSerializable("exerciseId", exerciseId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
