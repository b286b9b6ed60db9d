package com.valrenia.athylps.presentation.exercises.combinations.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsModel;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyboard with the ten combination names, strongest first, spelled exactly as
 * Combination.getName() gives them, since the answer check compares the names as they are.
 */
public final class CombinationKeyboardView extends KeyboardExerciseView<ExerciseCombinationsModel.KeyboardModel, String> {
    private final List<String> names = new ArrayList<>();

    public CombinationKeyboardView(final Context context) {
        super(context, R.layout.view_keyboard_grid);
        // Keys appear in the repository's order. The answer check compares these exact strings.
        for (Combination combination : new CombinationsRepository(context).getCombinations()) {
            names.add(combination.getName());
        }
        // Two names per row: the names are too long for the four columns of the odds keyboard.
        ((RecyclerView) findCachedView(ViewIds.keyboardGrid)).setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * Feedback tints the key's container and its text, as on the grid keyboard.
     */
    @Override
    protected void onCorrectFeedback(final TextView btn) {
        ((ViewGroup) btn.getParent()).setBackgroundResource(R.drawable.bg_square_success_button);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_success));
    }

    @Override
    protected void onIncorrectFeedback(final TextView btn) {
        ((ViewGroup) btn.getParent()).setBackgroundResource(R.drawable.bg_square_failure_button);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_failure));
    }

    /**
     * A new adapter for each model, so no key keeps the colours of the previous answer.
     */
    @Override
    public void setKeyboardModel(final ExerciseCombinationsModel.KeyboardModel keyboardModel) {
        // The validator and title are set before the adapter is swapped, so the first key press of
        // the new model is checked by its validator.
        setValidator(keyboardModel.getValidator());
        setPageTitle(keyboardModel.getTitle());
        ((RecyclerView) findCachedView(ViewIds.keyboardGrid)).setAdapter(
                new KeyboardGridView.KeyboardAdapter<>(names, (name, btn, parent) -> {
                    // Every key passes its name, button and container to checkAnswer.
                    checkAnswer(name, btn, parent);
                    // Returning Unit satisfies the Kotlin function type of the click callback.
                    return Unit.INSTANCE;
                }));
    }
}
