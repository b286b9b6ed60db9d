/*
 * Turns a choice on an exercise page into a navigation. routeExercise picks a section, then a
 * private helper picks the screen for the exercise id and passes it to the Cicerone router.
 * Competition and practice open the same six exercise screens and differ only in the mode they
 * pass. The rules section opens rules screens that take no arguments, and the statistics section
 * opens one statistics screen. Ids outside 0 to 5 in the first three sections, and sections
 * outside 0 to 3, match no case, so nothing is navigated.
 */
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

import com.github.terrakok.cicerone.Router;

public final class ExercisePagePresenter extends DisposablePresenter {

    /**
     * The only field; every route ends in a navigateTo on it, which opens the screen forward from
     * the current one.
     */
    private final Router router;

    public ExercisePagePresenter(Router router) {
        this.router = router;
    }

    /**
     * Maps ids 0 to 5 onto the six exercise screens in competition mode; for example, id 3 opens
     * ExerciseOddsScreen(3, COMPETITION). Any other id matches no case, and the call returns
     * without navigating.
     */
    private void routeCompetition(int exerciseId) {
        switch (exerciseId) {
            case 0:
                router.navigateTo(new ExerciseCombinationsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 1:
                router.navigateTo(new ExerciseWinnerScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 2:
                router.navigateTo(new ExerciseOutsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 3:
                router.navigateTo(new ExerciseOddsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 4:
                router.navigateTo(new ExercisePotOddsScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
            case 5:
                router.navigateTo(new ExerciseShouldCallScreen(exerciseId, ExerciseFragment.Mode.COMPETITION));
                break;
        }
    }

    /**
     * Uses the same id-to-screen table as routeCompetition but passes PRACTICE mode, so the two
     * switches must be kept in step when an exercise is added or renumbered.
     */
    private void routePractice(int exerciseId) {
        switch (exerciseId) {
            case 0:
                router.navigateTo(new ExerciseCombinationsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 1:
                router.navigateTo(new ExerciseWinnerScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 2:
                router.navigateTo(new ExerciseOutsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 3:
                router.navigateTo(new ExerciseOddsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 4:
                router.navigateTo(new ExercisePotOddsScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
            case 5:
                router.navigateTo(new ExerciseShouldCallScreen(exerciseId, ExerciseFragment.Mode.PRACTICE));
                break;
        }
    }

    /**
     * Rules screens take no arguments, so the id only chooses the class; for example, id 5 opens
     * ExerciseShouldCallRulesScreen.
     */
    private void routeTutorial(int exerciseId) {
        switch (exerciseId) {
            case 0:
                router.navigateTo(new ExerciseCombinationsRulesScreen());
                break;
            case 1:
                router.navigateTo(new ExerciseWinnerRulesScreen());
                break;
            case 2:
                router.navigateTo(new ExerciseOutsRulesScreen());
                break;
            case 3:
                router.navigateTo(new ExerciseOddsRulesScreen());
                break;
            case 4:
                router.navigateTo(new ExercisePotOddsRulesScreen());
                break;
            case 5:
                router.navigateTo(new ExerciseShouldCallRulesScreen());
                break;
        }
    }

    // Sections: 0 competition, 1 practice, 2 rules, 3 statistics
    public void routeExercise(int sectionId, Exercise exercise) {
        // The id is read from the Exercise, so the caller passes only the section index. For
        // example, section 1 with an exercise of id 2 ends in ExerciseOutsScreen(2, PRACTICE).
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
                // Statistics is the one section that does not go through an id switch, so any id
                // reaches StatisticScreen.
                router.navigateTo(new StatisticScreen(exercise.getId()));
                break;
            // An unknown section is ignored without navigating and without throwing.
            default:
                break;
        }
    }
}
