package com.valrenia.athylps.presentation.exercises.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.views.PokerCardView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P8Explore {

    @Test
    public void explore() {
        AppDriver app = AppDriver.start().tap("Exercises").tap("Combinations");
        System.out.println("P8 carousel: " + app.texts());
        app.tap("Practice");
        System.out.println("P8 practice: " + app.texts());
        System.out.println("P8 table: " + table(app));
        ViewPager2 pager = app.activity.findViewById(R.id.keyboard_pager);
        System.out.println("P8 pager " + pager.getWidth() + " item " + pager.getCurrentItem());
        swipe(app, -1);
        System.out.println("P8 after swipe item " + pager.getCurrentItem() + ": " + app.texts());
        View combo = app.activity.findViewById(R.id.comboHint);
        long t = SystemClock.uptimeMillis();
        combo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        System.out.println("P8 pressed: " + table(app));
        combo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        System.out.println("P8 released: " + table(app));
        swipe(app, 1);
        System.out.println("P8 back item " + pager.getCurrentItem() + ": " + app.texts());
        swipe(app, 1);
        System.out.println("P8 ad item " + pager.getCurrentItem() + ": " + app.texts());
        swipe(app, -1);
        app.tap("High card");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        System.out.println("P8 answered: " + table(app) + app.texts());
        app.back().back();
        System.out.println("P8 backed: " + app.texts());
        app.tap("Rules");
        System.out.println("P8 rules: " + app.texts() + table(app));
        app.tap("Another example");
        System.out.println("P8 rules2: " + app.texts() + table(app));
        app.back();
        app.tap("Competition");
        System.out.println("P8 competition: " + app.texts());
        View timer = app.activity.findViewById(R.id.timer);
        System.out.println("P8 timer: " + (timer == null ? null : timer.isShown()));
    }

    static void swipe(AppDriver app, int direction) {
        ViewPager2 pager = app.activity.findViewById(R.id.keyboard_pager);
        pager.beginFakeDrag();
        pager.fakeDragBy(direction * pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String table(AppDriver app) {
        StringBuilder s = new StringBuilder();
        ViewGroup table = app.activity.findViewById(R.id.table);
        collect(table, s);
        return s.toString();
    }

    static void collect(View v, StringBuilder s) {
        if (v instanceof PokerCardView) {
            if (v.getVisibility() == View.VISIBLE) {
                s.append(' ').append(((PokerCardView) v).getCard()).append(v.findViewById(R.id.dim).getAlpha() > 0.5f ? "(dim)" : "");
            }
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), s);
        }
    }
}
