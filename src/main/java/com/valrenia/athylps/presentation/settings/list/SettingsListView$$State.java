package com.valrenia.athylps.presentation.settings.list;

import com.valrenia.athylps.settings.Preference;

import java.util.List;
import java.util.Set;

public class SettingsListViewState extends b.a.a.p.a_2<SettingsListView> implements SettingsListView {

    public class ShowSettingsCommand extends b.a.a.p.b_2<SettingsListView> {
        public final List<? extends Preference<?>> settings;

        @Override
        public void a(SettingsListView mvpView) {
            mvpView.showSettings(this.settings);
        }

        ShowSettingsCommand(List<? extends Preference<?>> settings2) {
            super("showSettings", b.a.a.p.d.a_2.class);
            this.settings = settings2;
        }
    }

    /**
     * The command is recorded before any view is present, so it is replayed to views that attach
     * later.
     */
    @Override
    public void showSettings(List<? extends Preference<?>> settings) {
        ShowSettingsCommand command = new ShowSettingsCommand(settings);
        j.b(command);
        Set<SettingsListView> set = this.k;
        // Views are called and the command marked as applied only when at least one view is
        // attached.
        if (set != null && !set.isEmpty()) {
            for (SettingsListView mvpView : this.k) {
                mvpView.showSettings(settings);
            }
            j.a(command);
        }
    }
}
