/*
 * Drives navigation for the exercises section. On the first view attach it resets the suit colour
 * holder and opens the exercises list as the root of the inner stack. Later, navigateBack picks
 * the router for each back press. Its view takes no commands, so all of its output goes through
 * the two routers.
 */
package com.valrenia.athylps.presentation.exercises;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.fragments.ExercisesListScreen;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.suitcolor.SuitColorHolder;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpView;

/**
 * router navigates within the exercises stack; mainRouter leaves the section.
 */
public final class ExercisesPresenter extends DisposablePresenter<MvpView> {
    private final Router router;
    private final Router mainRouter;
    private final SuitColorHolder deckHolder;

    public ExercisesPresenter(Router router, Router mainRouter, SuitColorHolder deckHolder) {
        super();
        // A null argument fails at construction with the parameter's name, not at first use.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(mainRouter, "mainRouter");
        Intrinsics.checkNotNullParameter(deckHolder, "deckHolder");
        this.router = router;
        this.mainRouter = mainRouter;
        this.deckHolder = deckHolder;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // It runs only on the first attach, so a view re-attached after re-creation neither resets
        // the holder nor rebuilds the stack.
        this.deckHolder.reset();
        // The exercises list is the root of the nested stack.
        this.router.newRootScreen(new ExercisesListScreen());
    }

    /**
     * When isRootFragment is true, for example after a back press with zero child back-stack
     * entries, mainRouter exits the section; otherwise router pops one inner screen.
     */
    public final void navigateBack(boolean isRootFragment) {
        (isRootFragment ? this.mainRouter : this.router).exit();
    }
}
