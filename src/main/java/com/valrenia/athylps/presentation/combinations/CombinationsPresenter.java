/*
 * Drives navigation for the combinations section through two routers: router for the nested child
 * stack and mainRouter for the outer stack. On the first view attach it resets the suit colour
 * holder and makes the combinations list the new root of the child stack. navigateBack later picks
 * which router to exit.
 */
package com.valrenia.athylps.presentation.combinations;

import com.valrenia.athylps.suitcolor.SuitColorHolder;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.CombinationsListScreen;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class CombinationsPresenter extends DisposablePresenter {
    private final Router router;
    private final Router mainRouter;
    private final SuitColorHolder deckHolder;


    public CombinationsPresenter(Router router, Router mainRouter,
                                 SuitColorHolder deckHolder) {
        super();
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
        // Runs once per presenter lifetime, so the reset and the new root happen on entering the
        // section, not on every view recreation.
        deckHolder.reset();

        // newRootScreen clears whatever the child stack held before, so the list is always the
        // bottom screen.
        router.newRootScreen(new CombinationsListScreen());
    }

    /**
     * isRootFragment true leaves the section through the main router; false only steps back in the child
     * stack.
     */
    public final void navigateBack(boolean isRootFragment) {
        if (isRootFragment) {
            mainRouter.exit();
        } else {
            router.exit();
        }
    }
}
