package com.valrenia.athylps;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrenia.athylps.presentation.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a user does: starts it from its launcher activity, taps what shows a text, presses
 * back, and reads what the screen and the dialog on top show. Used by the start command and the tests.
 */
public final class AppDriver {
    public final MainActivity activity;

    private AppDriver(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts the app from its launcher activity: the splash shows. */
    public static AppDriver launch() {
        // setup takes the activity through create, start and resume and makes it visible.
        return new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Starts the app and waits past the splash to the main menu. */
    public static AppDriver start() {
        return launch().settle(1500);
    }

    /** Lets the background timers run in real time, then runs what they posted to the main thread. */
    public AppDriver settle(long millis) {
        // The bound is inclusive: 1500 ms means 16 steps, and even 0 makes one 100 ms step.
        for (long waited = 0; waited <= millis; waited += 100) {
            try {
                // Real sleeping lets timers on other threads advance; idling the looper alone
                // moves only its own clock.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Advances the main looper's clock by the same 100 ms and runs what came due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Pagers scroll as they are drawn: a frame lets a started smooth scroll move on.
            activity.getWindow().getDecorView().draw(new Canvas());
        }
        return this;
    }

    /** Taps the shown view (or its clickable parent) with exactly this text, on the dialog first. */
    public AppDriver tap(String text) {
        // A showing dialog covers the screen, so it is searched first; the activity is reached
        // only when the dialog lacks the text.
        View view = dialog() != null ? find(dialog(), text) : null;
        if (view == null) view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows " + text + ":" + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle(300);
    }

    /** Swipes the first pager on the screen to its next page. */
    public AppDriver swipe() {
        View pager = pager(activity.getWindow().getDecorView());
        if (pager == null) throw new AssertionError("no pager shows:" + texts());
        if (pager instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 pager2 = (androidx.viewpager2.widget.ViewPager2) pager;
            // Without smooth scrolling the page changes at once rather than over later frames.
            pager2.setCurrentItem(pager2.getCurrentItem() + 1, false);
        } else {
            androidx.viewpager.widget.ViewPager pager1 = (androidx.viewpager.widget.ViewPager) pager;
            pager1.setCurrentItem(pager1.getCurrentItem() + 1, false);
        }
        return settle(500);
    }

    private static View pager(View view) {
        // Off-screen subtrees are skipped, so a pager on a page beside the current one is not
        // chosen.
        if (!onScreen(view)) return null;
        if (view instanceof androidx.viewpager2.widget.ViewPager2 || view instanceof androidx.viewpager.widget.ViewPager) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public AppDriver back() {
        // Dialogs handle back on key up after tracking the down event, so both are sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity.onBackPressed();
        }
        return settle(300);
    }

    /** The texts shown, in layout order, each in brackets; the dialog on top follows "| dialog:". */
    public String texts() {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        if (dialog() != null) {
            texts.append(" | dialog:");
            collect(dialog(), texts);
        }
        return texts.toString();
    }

    public boolean shows(String text) {
        // The brackets keep a text from matching inside a longer one, such as "Rules" inside
        // another label.
        return texts().contains("[" + text + "]");
    }

    /** The decor view of the dialog on top, if one shows. */
    public View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it counts only while it still shows.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    public static View find(View view, String text) {
        if (!onScreen(view)) return null;
        // An exact match of the whole text, whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown and at least partly inside the window: pages beside the current one in a pager are not. */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when the view is clipped wholly out of the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, StringBuilder texts) {
        if (!onScreen(view)) return;
        // Empty texts are left out, so a screen without text reads as "".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
