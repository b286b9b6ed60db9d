package com.valrenia.athylps.presentation;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.views.PokerCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Reads the carousel the app shows: its pager, the page in front, and the cards drawn on a page. */
public final class CarouselReader {
    private CarouselReader() {
    }

    /**
     * Takes the first ViewPager found depth-first from the decor view; if none is attached, get(0)
     * throws IndexOutOfBoundsException.
     */
    public static ViewPager pager(AppDriver app) {
        List<ViewPager> pagers = new ArrayList<>();
        collect(app.activity.getWindow().getDecorView(), ViewPager.class, pagers);
        return pagers.get(0);
    }

    /** The view of the page in front, as its FragmentPagerAdapter tagged it in the carousel's fragments. */
    public static View currentPage(AppDriver app) {
        ViewPager pager = pager(app);
        settleScroll(pager);
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // It adds them to the child manager of the fragment holding the pager, so the lookup
        // starts there. requireView throws if that page has no view yet.
        return FragmentManager.findFragment(pager).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).requireView();
    }

    /** Drags the pager by a finger leftwards (to the next page) or rightwards (to the one before). */
    public static void swipe(AppDriver app, boolean toNext) {
        ViewPager pager = pager(app);
        settleScroll(pager);   // the pager's own scrolling ends first
        // The drag runs across 80% of the width. For a 1000 px pager it goes from 900 to 100 for
        // the next page, or from 100 to 900 for the one before.
        float from = pager.getWidth() * (toNext ? 0.9f : 0.1f);
        float to = pager.getWidth() * (toNext ? 0.1f : 0.9f);
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Four moves 10 ms apart, each a quarter of the way (900 → 700, 500, 300, 100), then the
        // up at 50 ms.
        for (int step = 1; step <= 4; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, to, y, 0));
        // After the release the pager scrolls on to the page it chose, so that scroll is run out
        // first.
        settleScroll(pager);
        app.settle(300);
    }

    /** Runs the frames a device draws (nothing draws here), so the pager's smooth scroll ends where it goes. */
    private static void settleScroll(ViewPager pager) {
        // Each round idles the main looper a second, then has the pager take its scroll to where
        // the scroller has reached. Three rounds leave room for a scroll that starts late.
        for (int frame = 0; frame < 3; frame++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pager.computeScroll();
        }
    }

    /** The cards drawn on a view, as rank and suit letters ("Ah"); a dimmed card in brackets. */
    public static List<String> cards(View root) {
        List<PokerCardView> views = new ArrayList<>();
        collect(root, PokerCardView.class, views);
        List<String> cards = new ArrayList<>();
        for (PokerCardView view : views) {
            // The cast throws ClassCastException for a card view holding any other kind of Card.
            Card.OpenCard card = (Card.OpenCard) view.getCard();
            // Starting from a String makes + join the two letters as text whatever their type,
            // e.g. "A" and "h" give "Ah".
            String name = "" + card.getRank().getLetter() + card.getSuit().getLetter();
            // Any alpha below 1 counts as dimmed.
            cards.add(view.getAlpha() < 1 ? "(" + name + ")" : name);
        }
        return cards;
    }

    /** The colour the card showing this card (e.g. "4d") on the view is tinted with. */
    public static int tintOf(View root, String card) {
        List<PokerCardView> views = new ArrayList<>();
        collect(root, PokerCardView.class, views);
        // cards() lists the same views in the same depth-first order, so the index matches. A card
        // not shown gives -1 and get throws.
        View shown = views.get(cards(root).indexOf(card));
        return ((ImageView) shown.findViewById(R.id.image_center)).getImageTintList().getDefaultColor();
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // A view is added before its children, so the list follows layout order.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
