/*
 * Shows a combinations exercise on a poker table, with a keyboard pager below it, and reports
 * answers to CombinationsPresenter. onViewCreated builds the keyboard, hint and ad views and wraps
 * them in an ExercisePagerAdapter with placeholder models. It opens the pager on index 1 and
 * subscribes to keyboard answers. Each showExercise call lays out the npc, table and player cards
 * and then swaps the pager's models. Views found by id are cached until the view is destroyed.
 */
package com.valrenia.athylps.presentation.exercises.combinations;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.combinations.hint.CombinationHintView;
import com.valrenia.athylps.presentation.exercises.combinations.views.CombinationKeyboardView;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.hint.CardHighlighter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExerciseCombinationsFragment extends ExerciseFragment implements ExerciseCombinationsView,
        CardHighlighter, Named {

    /**
     * One shared factory; its private constructor means only this class can create it.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Written by the binder's bind or by the injector, and read through getPresenter, which throws
     * while the field is still null.
     */
    public CombinationsPresenter presenter;

    /**
     * Created in onViewCreated and reused by every showExercise call to swap the keyboard, hint
     * and ad models.
     */
    private ExercisePagerAdapter<ExerciseCombinationsModel.KeyboardModel, ExerciseCombinationsModel.HintModel, String> adapter;

    // Views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final String fragmentName = "ExerciseCombinations";

    /**
     * Clearing the cache once the view is destroyed stops findCachedView from handing out views of
     * the old hierarchy after a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public String getName() {
        return fragmentName;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void clearSelection() {
        getBinding().table.resetCards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This instance goes into the adapter and is also the answer source subscribed to at the
        // end of this method, so both must refer to the same object.
        KeyboardExerciseView keyboardView = new CombinationKeyboardView(requireContext());
        // The hint view receives the fragment itself, which implements CardHighlighter.
        CombinationHintView hintView = new CombinationHintView(this, requireContext());
        // Moves the keyboard pager to its second page
        final class ShowKeyboardPage extends Lambda<Unit> implements Function0<Unit> {
            ShowKeyboardPage() {
                super(0);
            }

            @Override
            public Unit invoke() {
                setCurrentPage();
                return Unit.INSTANCE;
            }

            /**
             * Looks the pager up through findCachedView each time it runs rather than holding a
             * reference, so it always acts on the view that is current when the ad view invokes
             * it.
             */
            public final void setCurrentPage() {
                ((ViewPager2) ExerciseCombinationsFragment.this.findCachedView(ViewIds.keyboardPager)).setCurrentItem(1);
            }
        }
        // The ad view receives the lambda; when the lambda is invoked, it moves the pager to index
        // 1.
        AdView adView = new AdView(requireContext(), new ShowKeyboardPage());

        ViewPager2 keyboardPager = getBinding().keyboardPager;
        Intrinsics.checkNotNullExpressionValue(keyboardPager, "binding.keyboardPager");
        // The placeholder models come from the mask constructors. Mask 3 gives a KeyboardModel
        // titled ". . ." whose validator returns false for every input. Mask 7 gives a HintModel
        // with an empty title, an empty combo and an empty card list.
        adapter = new ExercisePagerAdapter<>(keyboardPager,
                keyboardView,
                hintView, adView,
                new ExerciseCombinationsModel.KeyboardModel(null,
                        null, 3, null),
                new ExerciseCombinationsModel.HintModel(null, null, null, 7, null));

        keyboardPager.setAdapter(adapter);
        // Passing false skips the scroll animation, so the pager opens directly on index 1.
        getBinding().keyboardPager.setCurrentItem(1, false);

        // Every answer goes through handleAnswerResult; the subscription is handed to the base
        // ExerciseFragment through setDisposable.
        Disposable disposable = keyboardView.observeAnswers().subscribe(it -> handleAnswerResult(this, (KeyboardExerciseView.AnswerResult) it));
        Intrinsics.checkNotNullExpressionValue(disposable, "keyboardView.observeAnsw…      }\n                }");
        setDisposable(disposable);
    }

    @Override
    public void highlightCards(Card... hintCards) {
        Intrinsics.checkNotNullParameter(hintCards, "hintCards");
        // The vararg arrives as an array, and asList wraps it as a list for filterCards without
        // copying it.
        getBinding().table.filterCards(ArraysKt.asList(hintCards));
    }

    /**
     * Returns the cached view, or looks it up under the current root and caches it. If there is no
     * root or no view with that id, it returns null without caching, so a later call tries the
     * lookup again.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Throws an UninitializedPropertyAccessException naming presenter while the field is null; the
     * return null after that call is never reached.
     */
    public final CombinationsPresenter getPresenter() {
        CombinationsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final CombinationsPresenter getPresenterForBinding() {
        return getPresenter();
    }

    /**
     * Takes the fragment as an argument and fetches its presenter on each answer, so the presenter
     * must be set by then or getPresenter throws. Any result other than CORRECT counts as
     * incorrect.
     */
    private static final void handleAnswerResult(ExerciseCombinationsFragment fragment, KeyboardExerciseView.AnswerResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ExercisePresenter presenter = fragment.getPresenter();
        // A correct answer deals the next exercise; a wrong one leaves it to be tried again.
        if (result == KeyboardExerciseView.AnswerResult.CORRECT) {
            presenter.onCorrectAnswer();
        } else {
            presenter.onIncorrectAnswer();
        }
    }

    @Override
    public void showExercise(ExerciseCombinationsModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PokerTableViewV2 tableView = getBinding().table;
        Intrinsics.checkNotNullExpressionValue(tableView, "");
        // Cards are placed by position in each list: the n-th npc card goes to npc slot n, and
        // table and player cards follow the same rule. The index checks fire only if a counter
        // passes Integer.MAX_VALUE and wraps negative.
        int npcIndex = 0;
        Iterator npcCards = model.getNpcCards().iterator();
        while (npcCards.hasNext()) {
            Card card = (Card) npcCards.next();
            int index = npcIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            tableView.setNpcCard(index, card);
        }
        tableView.hideTableCards();
        int tableIndex = 0;
        Iterator tableCards = model.getTableCards().iterator();
        while (tableCards.hasNext()) {
            Card card = (Card) tableCards.next();
            int index = tableIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            tableView.showTableCard(index, card);
        }
        int playerIndex = 0;
        Iterator playerCards = model.getPlayerCards().iterator();
        while (playerCards.hasNext()) {
            Card card = (Card) playerCards.next();
            int index = playerIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            tableView.setPlayerCard(index, card);
        }
        // The pager models are swapped last, after every card has been placed on the table.
        adapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_v2;
    }

    @Override
    public int getTitleRes() {
        return R.string.exercises_combinations_title;
    }

    @Override
    public void setLoading(boolean show) {
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores mode and exerciseId as serializable arguments under the keys "mode" and
         * "exerciseId", and whatever reads them back must use the same keys. putSerializable boxes
         * exerciseId to an Integer.
         */
        public final ExerciseCombinationsFragment newInstance(int exerciseId, Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            ExerciseCombinationsFragment fragment = new ExerciseCombinationsFragment();
            Bundle args = new Bundle();
            args.putSerializable("mode", mode);
            args.putSerializable("exerciseId", exerciseId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public ExerciseCombinationsFragment() {
    }
}
