package com.valrenia.athylps.presentation.exercises.carousel.page;

import com.valrenia.athylps.model.Exercise;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.fragments.ExerciseCombinationsRulesScreen;
import com.valrenia.athylps.fragments.ExerciseCombinationsScreen;
import com.valrenia.athylps.fragments.ExerciseOddsRulesScreen;
import com.valrenia.athylps.fragments.ExerciseOddsScreen;
import com.valrenia.athylps.fragments.ExerciseOutsRulesScreen;
import com.valrenia.athylps.fragments.ExerciseOutsScreen;
import com.valrenia.athylps.fragments.ExercisePotOddsRulesScreen;
import com.valrenia.athylps.fragments.ExercisePotOddsScreen;
import com.valrenia.athylps.fragments.ExerciseShouldCallRulesScreen;
import com.valrenia.athylps.fragments.ExerciseShouldCallScreen;
import com.valrenia.athylps.fragments.ExerciseWinnerRulesScreen;
import com.valrenia.athylps.fragments.ExerciseWinnerScreen;
import com.valrenia.athylps.fragments.StatisticScreen;

import h.a.a.f_2;

public final class ExercisePagePresenter extends DisposablePresenter {

    private final f_2 router;

    public ExercisePagePresenter(f_2 router) {
        this.router = router;
    }

    /**
     * Exercise ids 0 to 5 pick the screen type, and any other id does nothing.
     */
    private void routeCompetition(int exerciseId) {
        // Keep this case order the same as in routePractice and routeTutorial, since each id has
        // to mean the same exercise in all three.
        switch (exerciseId) {
            case 0:
                // The screen gets both the id and the mode, so a single screen class can serve
                // competition and practice.
                router.d(new ExerciseCombinationsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 1:
                router.d(new ExerciseWinnerScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 2:
                router.d(new ExerciseOutsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 3:
                router.d(new ExerciseOddsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 4:
                router.d(new ExercisePotOddsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 5:
                router.d(new ExerciseShouldCallScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
        }
    }

    private void routePractice(int exerciseId) {
        // Same id-to-screen mapping as in competition, but with PRACTICE mode.
        switch (exerciseId) {
            case 0:
                router.d(new ExerciseCombinationsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 1:
                router.d(new ExerciseWinnerScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 2:
                router.d(new ExerciseOutsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 3:
                router.d(new ExerciseOddsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 4:
                router.d(new ExercisePotOddsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 5:
                router.d(new ExerciseShouldCallScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
        }
    }

    /**
     * The rules screens take no id or mode, and ids outside 0 to 5 route nowhere.
     */
    private void routeTutorial(int exerciseId) {
        switch (exerciseId) {
            case 0:
                router.d(new ExerciseCombinationsRulesScreen());
                break;
            case 1:
                router.d(new ExerciseWinnerRulesScreen());
                break;
            case 2:
                router.d(new ExerciseOutsRulesScreen());
                break;
            case 3:
                router.d(new ExerciseOddsRulesScreen());
                break;
            case 4:
                router.d(new ExercisePotOddsRulesScreen());
                break;
            case 5:
                router.d(new ExerciseShouldCallRulesScreen());
                break;
        }
    }

    // Sections: 0 competition, 1 practice, 2 rules, 3 statistics
    public void routeExercise(int sectionId, Exercise exercise) {
        // A section id outside 0 to 3 does nothing, and no navigation happens.
        switch (sectionId) {
            case 0:
                routeCompetition(exercise.getId());
                break;
            case 1:
                routePractice(exercise.getId());
                break;
            case 2:
                routeTutorial(exercise.getId());
                break;
            case 3:
                // Statistics is one screen for every exercise, keyed only by the exercise id.
                router.d(new StatisticScreen(exercise.getId()));
                break;
            default:
                break;
        }
    }
}
