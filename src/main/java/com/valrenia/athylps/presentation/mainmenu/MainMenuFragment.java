/*
 * Shows the main menu as a two-column grid of four tiles and forwards each tap, as a section id,
 * to MainMenuPresenter. The view binding comes from FragmentViewBindingDelegate, which is given
 * MainMenuBindingFunction to build it from the fragment's view. The presenter field must be set by
 * injection before the presenter binder or a tap reaches getPresenter, which throws while it is
 * null.
 */
package com.valrenia.athylps.presentation.mainmenu;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentMainMenuBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.mainmenu.items.MenuAdapter;
import com.valrenia.athylps.presentation.mainmenu.items.MenuItem;
import com.valrenia.athylps.fragments.common.GridSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainMenuFragment extends InjectableFragment implements moxy.MvpView {
	/**
	 * Property metadata handed to the delegate's getValue as the property being read.
	 */
	static final KProperty<Object>[] bindingProperties = new KProperty[]{
			Reflection.property1(
					new PropertyReference1Impl(MainMenuFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentMainMenuBinding;", 0)
			)
	};

	private final int layoutRes;

	public MainMenuPresenter presenter;

	/**
	 * Nothing in this class adds entries; it is only cleared.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	private final FragmentViewBindingDelegate bindingDelegate;

	public MainMenuFragment() {
		this.bindingDelegate = new FragmentViewBindingDelegate(MainMenuBindingFunction.INSTANCE, this);
		this.layoutRes = R.layout.fragment_main_menu;
	}

	private FragmentMainMenuBinding getBinding() {
		return (FragmentMainMenuBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops cached views so none outlive the destroyed view hierarchy.
		this.clearViews();
	}

	@Override
	public void clearViews() {
		this.viewCache.clear();
	}

	@Override
	public int getLayoutId() {
		return this.layoutRes;
	}

	/**
	 * Throws through throwUninitializedPropertyAccessException when the presenter was never
	 * injected, so the null return is never
	 * reached.
	 */
	public final MainMenuPresenter getPresenter() {
		MainMenuPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		return null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Ids 0 to 3 must match the cases in MainMenuPresenter.openSection; an id outside that
		// range is ignored there.
		List items = kotlin.collections.CollectionsKt.listOf(new MenuItem[]{
				new MenuItem(0, R.drawable.ic_rules, R.string.menu_title_rules), new MenuItem(1, R.drawable.ic_combinations, R.string.menu_title_combinations), new MenuItem(2,
				R.drawable.ic_exercises, R.string.menu_title_exercises), new MenuItem(3, R.drawable.ic_settings, R.string.menu_title_settings)
		});
		RecyclerView menuList = this.getBinding().menuList;
		// The presenter is resolved at tap time, so a tap before injection throws.
		menuList.setAdapter(new MenuAdapter(items, (menuId) -> {
			getPresenter().openSection(menuId);
			return kotlin.Unit.INSTANCE;
		}));
		menuList.setLayoutManager(new GridLayoutManager(menuList.getContext(), 2));
		// Uses the same 2 as the layout manager's span count.
		menuList.addItemDecoration(new GridSpacingDecoration(2, R.dimen.padding_normal));
		// Asks for window insets to be dispatched again to the header once the list is set up.
		ViewCompat.requestApplyInsets(this.getBinding().header);
	}

	public final MainMenuPresenter getPresenterForBinding() {
		return this.getPresenter();
	}
}
