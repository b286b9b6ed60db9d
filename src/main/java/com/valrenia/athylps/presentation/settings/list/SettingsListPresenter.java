/*
 * Loads the settings from SettingsRepository once, when the first view attaches. It passes them to
 * the view state, which forwards them to attached views and keeps the command for views that
 * attach later.
 */
package com.valrenia.athylps.presentation.settings.list;

import com.valrenia.athylps.providers.SettingsRepository;
import com.valrenia.athylps.presentation.common.DisposablePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsListPresenter extends DisposablePresenter<SettingsListView> {

    private final SettingsRepository repository;

    public SettingsListPresenter(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showSettings(this.repository.getSettings());
    }
}
