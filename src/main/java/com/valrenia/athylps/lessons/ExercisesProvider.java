package com.valrenia.athylps.lessons;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Exercise;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExercisesProvider {
    private final Context context;
    /**
     * Always true, so only the later exercises (ids 3 to 5) carry it while the first three are
     * fixed to false.
     */
    private final boolean enabled;

    public ExercisesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.enabled = true;
    }

    /**
     * Returns six exercises with ids 0 to 5 in display order; strings come from the context on
     * each call, so they follow the current locale.
     */
    public final List<Exercise> getExercises() {
        String string = this.context.getString(R.string.exercises_combinations_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…cises_combinations_title)");
        String string2 = this.context.getString(R.string.exercises_combinations_descr);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…cises_combinations_descr)");
        Exercise exercise = new Exercise(0, string, string2, false);
        String string3 = this.context.getString(R.string.exercises_winner_title);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.exercises_winner_title)");
        String string4 = this.context.getString(R.string.exercises_winner_descr);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.exercises_winner_descr)");
        Exercise exercise2 = new Exercise(1, string3, string4, false);
        String string5 = this.context.getString(R.string.exercises_outs_title);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.exercises_outs_title)");
        String string6 = this.context.getString(R.string.exercises_outs_descr);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.exercises_outs_descr)");
        Exercise exercise3 = new Exercise(2, string5, string6, false);
        String string7 = this.context.getString(R.string.exercises_odds_title);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.exercises_odds_title)");
        String string8 = this.context.getString(R.string.exercises_odds_descr);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.exercises_odds_descr)");
        // Odds, pot odds and should-call take the flag from the field instead of a literal false.
        Exercise exercise4 = new Exercise(3, string7, string8, this.enabled);
        String string9 = this.context.getString(R.string.exercises_pot_odds_title);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri…exercises_pot_odds_title)");
        String string10 = this.context.getString(R.string.exercises_pot_odds_descr);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri…exercises_pot_odds_descr)");
        Exercise exercise5 = new Exercise(4, string9, string10, this.enabled);
        String string11 = this.context.getString(R.string.exercises_should_call_title);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.stri…rcises_should_call_title)");
        String string12 = this.context.getString(R.string.exercises_should_call_descr);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri…rcises_should_call_descr)");
        return CollectionsKt.listOf(exercise, exercise2, exercise3, exercise4, exercise5, new Exercise(5, string11, string12, this.enabled));
    }
}
