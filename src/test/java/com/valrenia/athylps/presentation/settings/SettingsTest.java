/*
 * Checks the three setting switches end to end. It starts with the screen's rows and their stored
 * booleans in the "shared_prefs" file, plus the analytics property a switch sets. It then checks
 * their effect on later card colours and that they survive a fresh start. The second test drives
 * SettingsRepository and a SettingsAdapter row directly over the same file. It checks keys,
 * defaults, that values are read from the file and that a rebound row switches only its new
 * setting.
 */
package com.valrenia.athylps.presentation.settings;

import static com.valrenia.athylps.presentation.CarouselReader.currentPage;
import static com.valrenia.athylps.presentation.CarouselReader.tintOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.providers.SettingsRepository;
import com.valrenia.athylps.presentation.settings.list.SettingsAdapter;
import com.valrenia.athylps.settings.Preference;
import com.valrenia.athylps.storage.PreferencesStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Settings section: three switches, each stored under its key and read where it matters. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Same order as the settings list and the screen rows, so index i pairs a title with
     * keys.get(i) and defaults.get(i).
     */
    private static final List<String> TITLES = Arrays.asList("Four-colour deck", "Odds in percents", "Hide opponent's cards");
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The file the app writes its settings to, read directly so assertions see what was stored,
     * not what a switch shows.
     */
    private final SharedPreferences file = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

    @Test
    public void fourColourDeckSwitchIsStoredAndCardsDrawnAfterwardsUseFourColours() {
        AppDriver app = AppDriver.start().tap("Rules").tap("Flop");
        // With the default two-colour deck, a diamond is drawn in the general red suit colour.
        assertEquals(context.getColor(R.color.color_suit_red), tintOf(currentPage(app), "4d"));

        app.back().back().tap("Settings");
        assertEquals(" [Settings] [Four-colour deck] [Odds in percents] [Hide opponent's cards]", app.texts());
        // Defaults are off, on and off, in the TITLES order.
        assertEquals(Arrays.asList(false, true, false), switches(app));
        switchOf(app, "Four-colour deck").performClick();
        assertEquals(Arrays.asList(true, true, false), switches(app));
        assertTrue(file.getBoolean("four_color_deck", false));
        // Switching also sets an analytics user property, checked as the last message
        // Robolectric's ShadowLog captured under the FirebaseAnalytics tag.
        assertEquals("user property four_color_deck = true", last(ShadowLog.getLogsForTag("FirebaseAnalytics")).msg);
        assertEquals(" [Rules] [Combinations] [Exercises] [Settings]", app.back().texts());

        app.tap("Rules").tap("Flop");
        // Once the four-colour deck is on, diamonds and clubs each get their own colour, unlike
        // the red diamond above.
        assertEquals(context.getColor(R.color.color_suit_diamonds), tintOf(currentPage(app), "4d"));
        assertEquals(context.getColor(R.color.color_suit_clubs), tintOf(currentPage(app), "3c"));

        // A new app start reads the stored values back into the switches.
        assertEquals(Arrays.asList(true, true, false), switches(AppDriver.start().tap("Settings")));   // started again
    }

    @Test
    public void eachSettingIsStoredUnderItsKeyWithItsDefault() {
        // Built over the same file, so writes through a setting are visible through file and the
        // other way round.
        List<Preference<?>> settings = new SettingsRepository(context, new PreferencesStore(file), FirebaseAnalytics.getInstance(context)).getSettings();
        List<String> keys = Arrays.asList("four_color_deck", "odds_in_percents", "hide_opponent_cards");
        List<Boolean> defaults = Arrays.asList(false, true, false);
        // A list shorter than three would only run fewer rounds, so the count is asserted after
        // the loop. A longer one fails on keys.get.
        for (int i = 0; i < settings.size(); i++) {
            Preference<?> setting = settings.get(i);
            String key = keys.get(i);
            boolean byDefault = defaults.get(i);
            assertEquals(TITLES.get(i), setting.getTitle());
            // The key is the failure message, so a mismatch names the setting.
            assertEquals(key, byDefault, setting.getValue());
            setting.setValue(!byDefault);
            assertEquals(key, !byDefault, file.getBoolean(key, byDefault));
            // Written behind the setting's back and committed at once. The next getValue returning
            // the default shows values are read from the file, not cached. It also restores the
            // defaults for the next round and the row test below.
            file.edit().putBoolean(key, byDefault).commit();
            assertEquals(key, byDefault, setting.getValue());
        }
        assertEquals(3, settings.size());

        // A row bound again to another setting switches that setting alone.
        SettingsAdapter.ViewHolder row = new SettingsAdapter(settings).onCreateViewHolder(new FrameLayout(context), 0);
        row.bind(settings.get(0));
        // Rebinding the same row to the second setting must replace the first binding. Clicking
        // then turns odds_in_percents from true to false while four_color_deck stays at false.
        row.bind(settings.get(1));
        assertEquals(false, file.getBoolean("four_color_deck", false));
        row.itemView.findViewById(R.id.settingSwitch).performClick();
        assertEquals(Arrays.asList(false, false), Arrays.asList(file.getBoolean("four_color_deck", false), file.getBoolean("odds_in_percents", true)));
    }

    private static List<Boolean> switches(AppDriver app) {
        List<Boolean> values = new ArrayList<>();
        // Reads the switches in TITLES order, so results compare against lists like false, true,
        // false.
        for (String title : TITLES) values.add(switchOf(app, title).isChecked());
        return values;
    }

    private static SwitchCompat switchOf(AppDriver app, String title) {
        // Finds the title's text view, goes up to its row and takes that row's switch. This relies
        // on the title and the switch sharing a parent.
        return ((View) AppDriver.find(app.activity.getWindow().getDecorView(), title).getParent()).findViewById(R.id.settingSwitch);
    }

    private static <T> T last(List<T> items) {
        // Throws on an empty list, which would fail the test if nothing was logged.
        return items.get(items.size() - 1);
    }
}
