/*
 * Records each showSettings call as a ShowSettingsCommand so Moxy can replay it to views that
 * attach later. With AddToEndSingleStrategy, only the latest command with the showSettings tag is
 * kept in the queue.
 */
package com.valrenia.athylps.presentation.settings.list;

import com.valrenia.athylps.settings.Preference;

import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SettingsListView$$State extends MvpViewState<SettingsListView> implements SettingsListView {

    public class ShowSettingsCommand extends ViewCommand<SettingsListView> {
        public final List<? extends Preference<?>> settings;

        @Override
        public void apply(SettingsListView mvpView) {
            mvpView.showSettings(this.settings);
        }

        ShowSettingsCommand(List<? extends Preference<?>> settings) {
            super("showSettings", AddToEndSingleStrategy.class);
            this.settings = settings;
        }
    }

    @Override
    public void showSettings(List<? extends Preference<?>> settings) {
        ShowSettingsCommand command = new ShowSettingsCommand(settings);
        // beforeApply runs even when no view is attached, so the command waits for the next view;
        // afterApply runs only once the settings have reached at least one view.
        viewCommands.beforeApply(command);
        Set<SettingsListView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (SettingsListView mvpView : this.views) {
                mvpView.showSettings(settings);
            }
            viewCommands.afterApply(command);
        }
    }
}
