/*
 * Turns a main menu section id into a navigation command on the injected Router, opening one
 * screen per id.
 */
package com.valrenia.athylps.presentation.mainmenu;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.CombinationsScreen;
import com.valrenia.athylps.fragments.ExercisesScreen;
import com.valrenia.athylps.fragments.RulesScreen;
import com.valrenia.athylps.fragments.SettingsScreen;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class MainMenuPresenter extends DisposablePresenter {
	private final Router router;

	public MainMenuPresenter(Router router) {
		Intrinsics.checkNotNullParameter(router, "router");
		this.router = router;
	}

	public final void openSection(int sectionId) {
		// Ids follow the MenuItem ids built in MainMenuFragment: 0 rules, 1 combinations, 2
		// exercises, 3 settings; any other id, such as 4 or -1, does nothing.
		switch(sectionId) {
			case 0:
				this.router.navigateTo(new RulesScreen());
				return;
			case 1:
				this.router.navigateTo(new CombinationsScreen());
				return;
			case 2:
				this.router.navigateTo(new ExercisesScreen());
				return;
			case 3:
				this.router.navigateTo(new SettingsScreen());
				return;
			default:
		}
	}
}
