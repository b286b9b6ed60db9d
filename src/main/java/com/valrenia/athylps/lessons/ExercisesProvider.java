/*
 * Builds a fixed list of six exercise entries, each pairing a numeric id with a title and
 * description read from string resources. The ids run 0 to 5 in list order, and the strings are
 * resolved against the held context on every call, so nothing is cached between calls. The only
 * other state is a flag fixed at construction, which decides the fourth constructor argument for
 * the last three entries.
 */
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
     * Set to true in the constructor and never reassigned, so ids 3 to 5 always get true as their
     * fourth argument while ids 0 to 2 get a literal false.
     */
    private final boolean enabled;

    public ExercisesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.enabled = true;
    }

    /**
     * Each lookup is null-checked right after getString and fails at once, before any list is
     * built. To add an entry, append it with the next id so that ids keep matching list positions.
     */
    public final List<Exercise> getExercises() {
        String combinationsTitle = this.context.getString(R.string.exercises_combinations_title);
        Intrinsics.checkNotNullExpressionValue(combinationsTitle, "context.getString(R.stri…cises_combinations_title)");
        String combinationsDescription = this.context.getString(R.string.exercises_combinations_descr);
        Intrinsics.checkNotNullExpressionValue(combinationsDescription, "context.getString(R.stri…cises_combinations_descr)");
        // The first three entries pass false directly rather than the flag, so changing the flag's
        // value never affects them.
        Exercise combinationsExercise = new Exercise(0, combinationsTitle, combinationsDescription, false);
        String winnerTitle = this.context.getString(R.string.exercises_winner_title);
        Intrinsics.checkNotNullExpressionValue(winnerTitle, "context.getString(R.string.exercises_winner_title)");
        String winnerDescription = this.context.getString(R.string.exercises_winner_descr);
        Intrinsics.checkNotNullExpressionValue(winnerDescription, "context.getString(R.string.exercises_winner_descr)");
        Exercise winnerExercise = new Exercise(1, winnerTitle, winnerDescription, false);
        String outsTitle = this.context.getString(R.string.exercises_outs_title);
        Intrinsics.checkNotNullExpressionValue(outsTitle, "context.getString(R.string.exercises_outs_title)");
        String outsDescription = this.context.getString(R.string.exercises_outs_descr);
        Intrinsics.checkNotNullExpressionValue(outsDescription, "context.getString(R.string.exercises_outs_descr)");
        Exercise outsExercise = new Exercise(2, outsTitle, outsDescription, false);
        String oddsTitle = this.context.getString(R.string.exercises_odds_title);
        Intrinsics.checkNotNullExpressionValue(oddsTitle, "context.getString(R.string.exercises_odds_title)");
        String oddsDescription = this.context.getString(R.string.exercises_odds_descr);
        Intrinsics.checkNotNullExpressionValue(oddsDescription, "context.getString(R.string.exercises_odds_descr)");
        // From this entry on, the fourth argument comes from the flag instead of a literal.
        Exercise oddsExercise = new Exercise(3, oddsTitle, oddsDescription, this.enabled);
        String potOddsTitle = this.context.getString(R.string.exercises_pot_odds_title);
        Intrinsics.checkNotNullExpressionValue(potOddsTitle, "context.getString(R.stri…exercises_pot_odds_title)");
        String potOddsDescription = this.context.getString(R.string.exercises_pot_odds_descr);
        Intrinsics.checkNotNullExpressionValue(potOddsDescription, "context.getString(R.stri…exercises_pot_odds_descr)");
        Exercise potOddsExercise = new Exercise(4, potOddsTitle, potOddsDescription, this.enabled);
        String shouldCallTitle = this.context.getString(R.string.exercises_should_call_title);
        Intrinsics.checkNotNullExpressionValue(shouldCallTitle, "context.getString(R.stri…rcises_should_call_title)");
        String shouldCallDescription = this.context.getString(R.string.exercises_should_call_descr);
        Intrinsics.checkNotNullExpressionValue(shouldCallDescription, "context.getString(R.stri…rcises_should_call_descr)");
        // The sixth exercise is built inline inside listOf, and the order of the arguments here is
        // the order callers see.
        return CollectionsKt.listOf(combinationsExercise, winnerExercise, outsExercise, oddsExercise, potOddsExercise, new Exercise(5, shouldCallTitle, shouldCallDescription, this.enabled));
    }
}
