package com.valrenia.athylps.presentation.settings.list;

import com.valrenia.athylps.providers.SettingsRepository;
import com.valrenia.athylps.presentation.common.DisposablePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsListPresenter extends DisposablePresenter<SettingsListView> {

    private final SettingsRepository repository;

    public SettingsListPresenter(SettingsRepository repository2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.repository = repository2;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        ((SettingsListView) getViewState()).showSettings(this.repository.getSettings());
    }
}
