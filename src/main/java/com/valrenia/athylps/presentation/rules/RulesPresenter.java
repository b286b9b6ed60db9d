/*
 * Drives the rules section with two routers: an inner one for screens within the section and a
 * main one for leaving it.
 */
package com.valrenia.athylps.presentation.rules;

import com.valrenia.athylps.suitcolor.SuitColorHolder;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.RulesListScreen;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class RulesPresenter extends DisposablePresenter {
	private final Router router;
	private final Router mainRouter;
	private final SuitColorHolder deckHolder;

	public RulesPresenter(Router router, Router mainRouter, SuitColorHolder deckHolder) {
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
		// The suit color holder is reset before the rules list becomes the new root of the inner
		// router.
		this.deckHolder.reset();
		this.router.newRootScreen(new RulesListScreen());
	}

	public final void navigateBack(boolean isRootFragment) {
		// True, sent by RulesFragment when its child back stack is empty, exits through the main
		// router; false steps back in the inner router.
		Router router = isRootFragment ? this.mainRouter : this.router;
		router.exit();
	}
}
