/*
 * Starts the app through AppDriver under Robolectric and reads the screen. The splash shows no
 * text, and after 1.5 seconds the main menu shows its four tiles in order. Each tile is tapped, a
 * text from its section is expected, and back returns to the same menu.
 */
package com.valrenia.athylps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenMainMenuWhoseTilesOpenTheirSections() {
        AppDriver app = AppDriver.launch();
        // The splash has no text view with text, so texts() is empty.
        assertEquals("", app.texts());
        app.settle(1500);
        assertEquals(" [Rules] [Combinations] [Exercises] [Settings]", app.texts());

        // The screen's texts serve as the failure message, so a miss shows what was on screen.
        assertTrue(app.tap("Rules").texts(), app.shows("Introduction"));
        assertTrue(app.back().tap("Combinations").texts(), app.shows("Royal flush"));
        assertTrue(app.back().tap("Exercises").texts(), app.shows("Should call"));
        assertTrue(app.back().tap("Settings").texts(), app.shows("Four-colour deck"));
        assertEquals(" [Rules] [Combinations] [Exercises] [Settings]", app.back().texts());
    }
}
