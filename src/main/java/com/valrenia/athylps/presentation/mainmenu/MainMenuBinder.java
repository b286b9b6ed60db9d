package com.valrenia.athylps.presentation.mainmenu;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentMainMenuBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Function object that binds a fragment's root view to FragmentMainMenuBinding for the binding
 * delegate.
 */
final class MainMenuBinder extends j implements l<View, FragmentMainMenuBinding> {
	public static final MainMenuBinder INSTANCE = new MainMenuBinder();

	MainMenuBinder() {
		super(1, FragmentMainMenuBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentMainMenuBinding;", 0);
	}

	@Override
	public final FragmentMainMenuBinding d(View p0) {
		k.f(p0, "p0");
		return FragmentMainMenuBinding.bind(p0);
	}
}
