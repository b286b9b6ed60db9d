package com.valrenia.athylps.presentation.mainmenu;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.CombinationsScreen;
import com.valrenia.athylps.fragments.ExercisesScreen;
import com.valrenia.athylps.fragments.RulesScreen;
import com.valrenia.athylps.fragments.SettingsScreen;

import f.r.d.k;

import h.a.a.f_2;

public final class MainMenuPresenter extends DisposablePresenter {
	private final f_2 router;

	public MainMenuPresenter(f_2 router) {
		k.f(router, "router");
		this.router = router;
	}

	/**
	 * Section ids come from the MenuItem ids built in MainMenuFragment. Unknown ids fall through
	 * the default with no navigation.
	 */
	public final void openSection(int sectionId) {
		switch(sectionId) {
			case 0:
				this.router.d(new RulesScreen());
				return;
			case 1:
				this.router.d(new CombinationsScreen());
				return;
			case 2:
				this.router.d(new ExercisesScreen());
				return;
			case 3:
				this.router.d(new SettingsScreen());
				return;
			default:
		}
	}
}
