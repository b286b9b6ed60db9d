/*
 * Shows the settings list. Moxy puts the presenter into the public field, the presenter calls
 * showSettings, and showSettings builds a SettingsAdapter over the given preferences and sets it
 * on the binding's list. The view binding comes from a delegate built with
 * SettingsBindingFunction, which reads it through the property metadata at the bottom of the
 * class. The layout and title resource ids are fixed in the constructor and returned through
 * getLayoutId and getTitleRes.
 */
package com.valrenia.athylps.presentation.settings.list;

import android.view.View;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentSettingsBinding;
import com.valrenia.athylps.settings.Preference;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.fragments.common.TopSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsListFragment extends InjectableFragment implements SettingsListView, TitledFragment {

    private final FragmentViewBindingDelegate bindingDelegate;

    private final int layoutRes;

    private final int titleRes;

    /**
     * Holds views by id and is emptied in clearViews each time the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public SettingsListPresenter presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    private final FragmentSettingsBinding getBinding() {
        return (FragmentSettingsBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Layout and title resources are fixed here, and the binding delegate is built with the shared
     * SettingsBindingFunction.
     */
    public SettingsListFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.bindingDelegate = new FragmentViewBindingDelegate<>(SettingsBindingFunction.INSTANCE, this);
        this.layoutRes = R.layout.fragment_settings;
        this.titleRes = R.string.title_settings;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Returns the injected presenter; when it is still null,
     * throwUninitializedPropertyAccessException is called with the field name instead of returning
     * a value.
     */
    public final SettingsListPresenter requirePresenter() {
        SettingsListPresenter settingsListPresenter = this.presenter;
        if (settingsListPresenter != null) {
            return settingsListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Read by the presenter binder's providePresenter, so it throws rather than returning null
     * when nothing was injected.
     */
    public final SettingsListPresenter getPresenter() {
        return requirePresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void showSettings(List<? extends Preference<?>> settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Moxy's view state replays showSettings to each newly attached view, so this can run once
        // per created view; each run sets a new adapter over the same list.
        getBinding().list.setAdapter(new SettingsAdapter(settings));
        getBinding().list.addItemDecoration(new TopSpacingDecoration(R.dimen.padding_normal));
    }

    // Property metadata for the view binding delegate
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SettingsListFragment.class, "binding",
            "getBinding()Lcom/valrenia/athylps/databinding/FragmentSettingsBinding;", 0))};
}
