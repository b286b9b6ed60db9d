/*
 * Contract through which the settings list presenter hands a list of preferences to its screen.
 */
package com.valrenia.athylps.presentation.settings.list;

import moxy.MvpView;

import com.valrenia.athylps.settings.Preference;

import java.util.List;

public interface SettingsListView extends MvpView {
    void showSettings(List<? extends Preference<?>> settings);
}
