package com.valrenia.athylps.presentation.settings.list;

import b.a.a.j;

import com.valrenia.athylps.settings.Preference;

import java.util.List;

/**
 * The single command the settings list screen accepts from its presenter.
 */
public interface SettingsListView extends j {
    void showSettings(List<? extends Preference<?>> list);
}
