/*
 * Shows a two-button yes/no keyboard for the should-call exercise and colors the pressed button to
 * show whether the answer was right. The constructor wires each button to checkAnswer with true or
 * false and with the button itself. setKeyboardModel then sets the title and validator from the
 * model and resets both buttons to the neutral style. View lookups go through findCachedView,
 * which stores each view it finds in viewCache.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.hint;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallUiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShouldCallKeyboardView extends KeyboardExerciseView<ShouldCallUiModel.KeyboardModel, Boolean> {

    public ShouldCallKeyboardView(@NotNull final Context context) {
        super(context, R.layout.view_keyboard_should_call);

        View btnYes = findCachedView(ViewIds.btn_yes);
        // A tap on yes passes true and the yes button itself, so the feedback overrides below
        // recolor the button that was actually pressed.
        btnYes.setOnClickListener(v -> {
            checkAnswer(true, (TextView) btnYes);
        });

        View btnNo = findCachedView(ViewIds.btn_no);
        btnNo.setOnClickListener(v -> {
            checkAnswer(false, (TextView) btnNo);
        });
    }

    /**
     * Puts both buttons back to the plain background and primary text color, undoing any success
     * or failure colors the feedback methods left from an earlier answer.
     */
    private void applyButtonStyles() {
        TextView btnYes = (TextView) findCachedView(ViewIds.btn_yes);
        btnYes.setBackgroundResource(R.drawable.bg_keyboard_button);
        btnYes.setTextColor(ContextCompat.getColor(btnYes.getContext(), R.color.color_text_primary));

        TextView btnNo = (TextView) findCachedView(ViewIds.btn_no);
        btnNo.setBackgroundResource(R.drawable.bg_keyboard_button);
        btnNo.setTextColor(ContextCompat.getColor(btnNo.getContext(), R.color.color_text_primary));
    }

    @Override
    protected void onCorrectFeedback(@NotNull final TextView btn) {
        btn.setBackgroundResource(R.drawable.bg_success_keyboard_button);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_success));
    }

    @Override
    protected void onIncorrectFeedback(@NotNull final TextView btn) {
        btn.setBackgroundResource(R.drawable.bg_failure_keyboard_button);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_failure));
    }

    @Override
    public void setKeyboardModel(@NotNull final ShouldCallUiModel.KeyboardModel keyboardModel) {
        setPageTitle(keyboardModel.getTitle());
        setValidator(keyboardModel.getValidator());
        // Runs after the title and validator are set, so every new model starts with both buttons
        // in the neutral style.
        applyButtonStyles();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    @Nullable
    public View findCachedView(final int id) {
        final Map<Integer, View> cache = this.viewCache;
        // Only views that are found get stored; an id that findViewById cannot resolve is looked
        // up again on every call, and the method then returns null.
        View view = cache.get(id);
        if (view == null) {
            final View found = findViewById(id);
            if (found != null) {
                cache.put(id, found);
                view = found;
            }
        }
        return view;
    }
}
