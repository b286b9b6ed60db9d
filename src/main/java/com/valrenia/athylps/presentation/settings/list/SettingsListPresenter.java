package com.valrenia.athylps.presentation.settings.list;

import com.valrenia.athylps.providers.TaskProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;

import f.r.d.k;

public final class SettingsListPresenter extends DisposablePresenter<SettingsListView> {

    private final TaskProvider repository;

    public SettingsListPresenter(TaskProvider repository2) {
        k.f(repository2, "repository");
        this.repository = repository2;
    }

    @Override
    protected void k() {
        super.k();
        ((SettingsListView) i()).showSettings(this.repository.getTasks());
    }
}
