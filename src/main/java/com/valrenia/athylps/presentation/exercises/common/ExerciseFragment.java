package com.valrenia.athylps.presentation.exercises.common;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentExerciseV2Binding;
import com.valrenia.athylps.presentation.common.EventSource;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.common.UiEvent;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.exercises.result.CompetitionResultDialog;
import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Base of the exercise screens: the table above the pager of ad (0), keyboard (1) and hint (2)
 * pages. The exercise id and mode come from the "exerciseId" and "mode" arguments; in competition
 * mode the flow's toolbar shows the timer, and a finished competition shows its result dialog.
 */
public abstract class ExerciseFragment extends InjectableFragment implements TitledFragment, EventSource {

    public enum Mode {
        COMPETITION,
        PRACTICE
    }

    /**
     * Index 0 is the property handed to the delegate in getBinding().
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ExerciseFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseV2Binding;", 0))};
    private final FragmentViewBindingDelegate<FragmentExerciseV2Binding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentExerciseV2Binding::bind, this);
    // The answers subscription of the current view; it ends with the view.
    private Disposable disposable = Disposables.empty();
    /**
     * Null whenever no result dialog is on screen.
     */
    private CompetitionResultDialog resultDialog;

    /**
     * Only pages the user swipes to are reported; the pager's own moves (to the keyboard page for
     * a new exercise, away from the ad page) are not.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        private boolean dragged;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Set when a user drag begins. It stays set while the pager settles, so the page
                // the swipe lands on is still reported.
                dragged = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Cleared only when the pager is idle, so moves made by code afterwards are not
                // reported.
                dragged = false;
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!dragged) {
                return;
            }
            // The keyboard page asks for the table as it is answered, the hint page for the
            // table as it is explained.
            if (position == 1) {
                onKeyboardPageSelected();
            } else if (position == 2) {
                onHintPageSelected();
            }
        }
    };

    protected final FragmentExerciseV2Binding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_v2;
    }

    public final int getExerciseId() {
        // Throws if the fragment has no arguments, and reads 0 when "exerciseId" is absent.
        return requireArguments().getInt("exerciseId");
    }

    public final Mode getMode() {
        // A missing "mode" gives null, which getEvent() treats the same as practice.
        return (Mode) requireArguments().getSerializable("mode");
    }

    /**
     * Competition mode asks the flow's toolbar for the timer; practice asks for nothing.
     */
    @Override
    public UiEvent getEvent() {
        return getMode() == Mode.COMPETITION ? UiEvent.Timer.INSTANCE : null;
    }

    protected final void setDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // The previous subscription is not disposed here.
        this.disposable = disposable;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().keyboardPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onDestroyView() {
        // Ends the answers subscription while the view it feeds still exists.
        disposable.dispose();
        // The view state shows the result again when a new view attaches.
        hideCompetitionResult();
        super.onDestroyView();
    }

    /**
     * Empty by default. Subclasses override it to react to a user swipe to the hint page.
     */
    public void onHintPageSelected() {
    }

    public void onKeyboardPageSelected() {
    }

    public void showCompetitionResult(ResultModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Any dialog already shown is dismissed first, so two result dialogs never stack.
        hideCompetitionResult();
        resultDialog = new CompetitionResultDialog(requireContext(), result);
        resultDialog.show();
    }

    public void hideCompetitionResult() {
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }
    }
}
