package com.valrenia.athylps.presentation.rules;

import com.valrenia.athylps.suitcolor.SuitColorHolder;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.RulesListScreen;

import f.r.d.k;

import h.a.a.f_2;

public final class RulesPresenter extends DisposablePresenter {
	private final f_2 router;
	private final f_2 mainRouter;
	private final SuitColorHolder deckHolder;

	public RulesPresenter(f_2 router, f_2 mainRouter, SuitColorHolder deckHolder) {
		super();
		k.f(router, "router");
		k.f(mainRouter, "mainRouter");
		k.f(deckHolder, "deckHolder");
		this.router = router;
		this.mainRouter = mainRouter;
		this.deckHolder = deckHolder;
	}

	@Override
	protected void k() {
		super.k();
		this.deckHolder.reset();
		this.router.e(new RulesListScreen());
	}

	/**
	 * Pass true to leave the whole section through the main router; false steps back within the
	 * section's own router.
	 */
	public final void navigateBack(boolean it) {
		f_2 router = it ? this.mainRouter : this.router;
		router.c();
	}
}
