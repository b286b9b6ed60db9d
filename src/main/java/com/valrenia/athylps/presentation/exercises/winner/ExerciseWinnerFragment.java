/*
 * Shows the winner exercise. onViewCreated builds a pager holding a keyboard page, a hint page and
 * an ad page, opens the keyboard page and forwards each keyboard answer to the presenter as
 * correct or incorrect. showExercise places the NPC, table and player cards on the poker table and
 * passes the model's keyboard, hint and ad models to the pager. The presenter field is set from
 * outside and must be assigned before answers arrive or Moxy asks for it; the pager adapter must
 * exist before showExercise runs. Hint highlighting and clearSelection act on the table view.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.hint.CardHighlighter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.ExercisePagerAdapter;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.winner.hint.WinnerHintView;
import com.valrenia.athylps.presentation.exercises.winner.hint.WinnerKeyboardView;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View for displaying the winner exercise.
 */
public final class ExerciseWinnerFragment extends ExerciseFragment implements ExerciseWinnerView, CardHighlighter, Named {
    /**
     * Holds the factory that creates the fragment with its mode and exercise id arguments.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Emptied by clearViews, which onDestroyView calls after the superclass has torn down the
     * view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final String fragmentName = "ExerciseWinner";
    private final int titleResId = R.string.exercises_winner_title;

    /**
     * Public so that ExerciseWinnerFragmentInjector and the Moxy binder can assign it; while it is
     * null, requirePresenter throws.
     */
    public ExerciseWinnerPresenter presenter;
    /**
     * Created in onViewCreated; showExercise throws UninitializedPropertyAccessException if it
     * runs before that.
     */
    private ExercisePagerAdapter<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.HintModel, Participant> adapter;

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
        viewCache.clear();
    }

    @Override
    public void clearSelection() {
        getBinding().table.resetCards();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // No loading state is shown on this screen.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The hint view receives this fragment, which implements CardHighlighter, so hints can
        // call highlightCards.
        KeyboardExerciseView keyboardView = new WinnerKeyboardView(context);
        WinnerHintView hintView = new WinnerHintView(this, context);
        // Switches the pager to the keyboard page.
        final class OpenKeyboardPage extends Lambda implements Function0 {
            OpenKeyboardPage() {
                super(0);
            }

            public final void openKeyboardPage() {
                ExerciseWinnerFragment.this.getBinding().keyboardPager.setCurrentItem(1);
            }

            @Override
            public Object invoke() {
                openKeyboardPage();
                return Unit.INSTANCE;
            }
        }
        // The ad view gets the callback that jumps the pager to page 1, the keyboard page.
        OpenKeyboardPage openKeyboard = new OpenKeyboardPage();
        AdView adView = new AdView(context, openKeyboard);
        ViewPager2 keyboardPager = getBinding().keyboardPager;
        Intrinsics.checkNotNullExpressionValue(keyboardPager, "binding.keyboardPager");
        // These models are built with null arguments and fill the pager until showExercise
        // replaces them through setModels.
        ExerciseWinnerModel.KeyboardModel keyboardModel = new ExerciseWinnerModel.KeyboardModel(null, null, 3, null);
        ExerciseWinnerModel.HintModel hintModel = new ExerciseWinnerModel.HintModel(null, null, null, null, null, null, null, 127, null);
        adapter = new ExercisePagerAdapter<>(keyboardPager, keyboardView, hintView, adView, keyboardModel, hintModel);
        getBinding().keyboardPager.setAdapter(adapter);
        // Starts on page 1, the keyboard, without the scroll animation; it is the same page that
        // the ad callback returns to.
        getBinding().keyboardPager.setCurrentItem(1, false);
        // Each answer result goes to onAnswerResult; the subscription is handed to setDisposable.
        Disposable answersDisposable = keyboardView.observeAnswers().subscribe(answer -> onAnswerResult(this, (KeyboardExerciseView.AnswerResult) answer));
        Intrinsics.checkNotNullExpressionValue(answersDisposable, "keyboardView.observeAnsw\u2026      }\n                }");
        setDisposable(answersDisposable);
    }

    @Override
    public void highlightCards(Card... hintCards) {
        Intrinsics.checkNotNullParameter(hintCards, "hintCards");
        // The hint cards are passed to the table as a list for filterCards.
        getBinding().table.filterCards(ArraysKt.asList(hintCards));
    }

    /**
     * Throws UninitializedPropertyAccessException while presenter is unset; the return after it is
     * never reached.
     */
    public final ExerciseWinnerPresenter requirePresenter() {
        ExerciseWinnerPresenter current = presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    /**
     * Called by the Moxy binder; it returns the injected presenter rather than creating one.
     */
    public final ExerciseWinnerPresenter providePresenter() {
        return requirePresenter();
    }

    /**
     * Show the exercise model.
     *
     * @param model exercise model.
     */
    @Override
    public void showExercise(ExerciseWinnerModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PokerTableViewV2 table = getBinding().table;
        Iterable npcCards = model.getNpcCards();
        Intrinsics.checkNotNullExpressionValue(table, "");
        // Each loop fills slots from index 0; the negative-index check throws only if a counter
        // has overflowed.
        int playerIndex = 0;
        int npcIndex = 0;
        for (Object card : npcCards) {
            int next = npcIndex + 1;
            if (npcIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.setNpcCard(npcIndex, (Card) card);
            npcIndex = next;
        }
        // Table cards are hidden before the model's cards are shown one per slot; for example,
        // three table cards fill slots 0, 1 and 2.
        table.hideTableCards();
        Iterator<Card> iterator = model.getTableCards().iterator();
        int tableIndex = 0;
        while (iterator.hasNext()) {
            Card card = iterator.next();
            int next = tableIndex + 1;
            if (tableIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.showTableCard(tableIndex, card);
            tableIndex = next;
        }
        // The player's hole cards fill slots from 0; for example, two cards go to slots 0 and 1.
        for (Card card : model.getPlayerCards()) {
            int next = playerIndex + 1;
            if (playerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.setPlayerCard(playerIndex, card);
            playerIndex = next;
        }

        ExercisePagerAdapter<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.HintModel, Participant> pagerAdapter = adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        // Sends the keyboard, hint and ad models to the pager in a single call.
        pagerAdapter.setModels(model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
    }

    private static final void onAnswerResult(ExerciseWinnerFragment fragment, KeyboardExerciseView.AnswerResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any result other than CORRECT, not only an explicit wrong one, goes to
        // onIncorrectAnswer.
        ExercisePresenter presenter = fragment.requirePresenter();
        // A correct answer deals the next exercise; a wrong one leaves it to be tried again.
        if (result == KeyboardExerciseView.AnswerResult.CORRECT) {
            presenter.onCorrectAnswer();
        } else {
            presenter.onIncorrectAnswer();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores mode and exerciseId as serializable arguments under the keys "mode" and
         * "exerciseId"; the int id is boxed to an Integer.
         */
        public final ExerciseWinnerFragment newInstance(int exerciseId, ExerciseFragment.Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            ExerciseWinnerFragment exerciseFragment = new ExerciseWinnerFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", mode);
            bundle.putSerializable("exerciseId", exerciseId);
            exerciseFragment.setArguments(bundle);
            return exerciseFragment;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
