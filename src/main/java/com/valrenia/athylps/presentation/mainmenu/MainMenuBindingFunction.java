/*
 * Exposes FragmentMainMenuBinding.bind as a one-argument Kotlin function, whose shared INSTANCE
 * MainMenuFragment hands to its view binding delegate to build the binding from the fragment's
 * view.
 */
package com.valrenia.athylps.presentation.mainmenu;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentMainMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MainMenuBindingFunction extends FunctionReferenceImpl implements Function1 {
	public static final MainMenuBindingFunction INSTANCE = new MainMenuBindingFunction();

	MainMenuBindingFunction() {
		super(1, FragmentMainMenuBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentMainMenuBinding;", 0);
	}

	public final FragmentMainMenuBinding invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "p0");
		return FragmentMainMenuBinding.bind(view);
	}

	@Override
	public Object invoke(Object view) {
		// Untyped entry used through Function1; an argument that is not a View fails the cast.
		return invoke((View) view);
	}
}
