package com.valrenia.athylps.presentation.settings.list;

public final class PresenterInjector {
    /**
     * Sets the presenter field on the given fragment directly.
     */
    public static void inject(SettingsListFragment $this$injectPresenter, SettingsListPresenter presenter) {
        $this$injectPresenter.presenter = presenter;
    }
}
