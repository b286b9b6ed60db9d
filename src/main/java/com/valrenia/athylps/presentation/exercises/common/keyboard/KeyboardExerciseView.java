/*
 * An abstract bottom page where the user answers an exercise by tapping keys. Subclasses pass a
 * tapped answer to checkAnswer, which runs the current validator. It then plays a pulse animation
 * for a correct answer or a shake for a wrong one, calls the matching feedback hook when the
 * animation starts, and publishes the result when it ends. Observers get these results from
 * observeAnswers, each with a haptic tap. Subclasses supply the model through setKeyboardModel and
 * the rule through setValidator.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard;

import android.animation.Animator;
import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import com.valrenia.athylps.presentation.exercises.common.BottomPageView;
import com.valrenia.athylps.fragments.common.animation.PulseAnimator;
import com.valrenia.athylps.fragments.common.animation.ShakeAnimator;
import com.daimajia.androidanimations.library.YoYo;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Results go through a PublishSubject, so a subscriber only sees answers that finish after it
 * subscribes.
 */
public abstract class KeyboardExerciseView<ModelT, AnswerT> extends BottomPageView {
    private final PublishSubject<AnswerResult> answers;
    private final long animationDuration;
    public Map<Integer, View> viewCache;
    /**
     * Until setValidator is called, this is DefaultValidator, which rejects every answer.
     */
    private Function1<? super AnswerT, Boolean> validator;

    public enum AnswerResult {
        CORRECT,
        INCORRECT
    }

    public KeyboardExerciseView(Context ctx, int layoutRes) {
        super(ctx, layoutRes, 0, 4, null);
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.viewCache = new LinkedHashMap();
        this.validator = DefaultValidator.INSTANCE;
        this.animationDuration = 250;
        PublishSubject<AnswerResult> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.answers = subject;
    }

    /**
     * The outcome is fixed when the check starts, so changing the validator during the 250 ms
     * animation does not affect this answer. The feedback hook receives btn, while the animation
     * plays on playOn, which may be a different view.
     */
    protected final void checkAnswer(AnswerT answer, TextView btn, View playOn) {
        Intrinsics.checkNotNullParameter(btn, "btn");
        Intrinsics.checkNotNullParameter(playOn, "playOn");
        boolean correct = this.validator.invoke(answer).booleanValue();
        // Example: if the validator returns true, a 250 ms pulse runs; onCorrectFeedback is called
        // at its start and CORRECT is emitted at its end.
        YoYo.AnimationComposer animation = (correct ? YoYo.with(new PulseAnimator()) : YoYo.with(new ShakeAnimator())).duration(this.animationDuration);
        if (correct) {
            animation.onStart(new YoYo.AnimatorCallback() {
                @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
                public final void call(Animator animator) {
                    onCorrectFeedback(btn);
                }
            });
            // The result is emitted only after the animation finishes, so observers react once the
            // visual feedback is complete.
            animation.onEnd(new YoYo.AnimatorCallback() {
                @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
                public final void call(Animator animator) {
                    KeyboardExerciseView.this.answers.onNext(AnswerResult.CORRECT);
                }
            });
        } else {
            animation.onStart(new YoYo.AnimatorCallback() {
                @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
                public final void call(Animator animator) {
                    onIncorrectFeedback(btn);
                }
            });
            animation.onEnd(new YoYo.AnimatorCallback() {
                @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
                public final void call(Animator animator) {
                    KeyboardExerciseView.this.answers.onNext(AnswerResult.INCORRECT);
                }
            });
        }
        animation.playOn(playOn);
    }

    /**
     * A non-null marker throws UnsupportedOperationException. If bit 4 of the mask is set, playOn
     * is replaced by btn, so the animation plays on the button itself. Example: a mask of 4
     * ignores the playOn argument.
     */
    public static void checkAnswer$default(KeyboardExerciseView keyboardView, Object answer, TextView btn, View playOn, int defaultMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAnswer");
        }
        if ((defaultMask & 4) != 0) {
            playOn = btn;
        }
        keyboardView.checkAnswer(answer, btn, playOn);
    }

    /**
     * A shortcut for the common case where the tapped button both receives the feedback and plays
     * the animation.
     */
    protected final void checkAnswer(AnswerT answer, TextView btn) {
        checkAnswer(answer, btn, btn);
    }

    protected abstract void onCorrectFeedback(TextView btn);

    protected abstract void onIncorrectFeedback(TextView btn);

    /**
     * Serves views from viewCache and falls back to findViewById on a miss. Only non-null results
     * are stored.
     */
    @Override
    public View findCachedView(int id) {
        View cachedView;
        View view = viewCache.get(id);
        if (view != null) {
            cachedView = view;
        } else {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
                cachedView = view;
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    protected final Function1<AnswerT, Boolean> getValidator() {
        return (Function1<AnswerT, Boolean>) this.validator;
    }

    /**
     * doOnNext runs once per subscription, so with two subscribers each result triggers the haptic
     * tap twice. Each call returns a new wrapped Observable over the same subject.
     */
    public final Observable<AnswerResult> observeAnswers() {
        Observable<AnswerResult> observable = this.answers.doOnNext(result -> performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP));
        Intrinsics.checkNotNullExpressionValue(observable, "answers\n            .doO…Constants.KEYBOARD_TAP) }");
        return observable;
    }

    public abstract void setKeyboardModel(ModelT model);

    /**
     * Replaces the rule used by later checkAnswer calls; an animation already running keeps its
     * result.
     */
    protected final void setValidator(Function1<? super AnswerT, Boolean> validator) {
        Intrinsics.checkNotNullParameter(validator, "<set-?>");
        this.validator = validator;
    }
}
