package com.valrenia.athylps.p9tmp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingTestHook;
import com.valrenia.athylps.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Explore9 {
    @After public void unpaid() { BillingTestHook.setOwnedProduct(null); }

    @Test
    public void explore() throws Exception {
        if (Boolean.getBoolean("paid")) BillingTestHook.setOwnedProduct("premium");
        AppDriver app = AppDriver.start();
        int step = 0;
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) continue;
            if (tap.equals("back")) app.back();
            else if (tap.equals("swipe")) swipe(app, -1);
            else if (tap.equals("unswipe")) swipe(app, 1);
            else tap(app, tap);
            app.settle(500);
            show(app, "p9-" + (++step) + "-" + tap);
        }
    }

    static void swipe(AppDriver app, int dir) {
        ViewPager2 pager = findPager(app.activity.getWindow().getDecorView());
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) pager.fakeDragBy(dir * pager.getWidth() / 8f);
        pager.endFakeDrag();
    }

    static ViewPager2 findPager(View v) {
        if (v instanceof ViewPager2 && v.getId() != View.NO_ID && v.getResources().getResourceEntryName(v.getId()).equals("keyboardPager")) return (ViewPager2) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager2 p = findPager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    static void tap(AppDriver app, String text) {
        View root = app.dialog() != null ? app.dialog() : app.activity.getWindow().getDecorView();
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text + ":" + app.texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        app.settle(300);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    static void show(AppDriver app, String name) throws Exception {
        StringBuilder sb = new StringBuilder();
        collect(app.activity.getWindow().getDecorView(), sb);
        if (app.dialog() != null) { sb.append(" | dialog:"); collect(app.dialog(), sb); }
        System.out.println("== " + name + ":" + sb);
        View root = app.dialog() != null ? app.dialog() : app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/p9shots/" + name.replaceAll("[^A-Za-z0-9]+", "-") + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
