package com.valrenia.athylps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: the system creates App, then the launcher activity.
 * Prints what each screen shows and writes a PNG of it to target/. Optional taps, one screen after the
 * other: -Dtaps="Rules,Flop" taps the view showing that text; "back" presses back, "swipe" moves the
 * pager on the screen to its next page.
 * Run: mvn test -Dtest=LaunchMain -Dsurefire.failIfNoSpecifiedTests=false [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        AppDriver app = AppDriver.launch();
        show(app, "splash");
        // Long enough to get past the splash to the main menu.
        show(app.settle(1500), "main menu");
        int step = 0;
        // With no taps set, the single empty entry is skipped and only the two screens are shown.
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) continue;
            if (tap.equals("back")) app.back();
            else if (tap.equals("swipe")) app.swipe();
            else app.tap(tap);
            // More time on top of each action's own wait, so animations finish before the
            // screenshot.
            app.settle(500);
            show(app, "step " + (++step) + ": " + tap);
        }
    }

    private static void show(AppDriver app, String name) throws Exception {
        System.out.println("== " + name + ":" + app.texts());
        // When a dialog shows, only the dialog is drawn.
        View root = app.dialog() != null ? app.dialog() : app.activity.getWindow().getDecorView();
        // Uses the laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Runs of other characters become "-": "step 1: Rules" gives "screen-step-1-Rules.png".
        // The target directory must exist.
        String file = "target/screen-" + name.replaceAll("[^A-Za-z0-9]+", "-") + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    public static void main(String[] args) {
        // Exit status 0 only when the launch run passes.
        System.exit(JUnitCore.runClasses(LaunchMain.class).wasSuccessful() ? 0 : 1);
    }
}
