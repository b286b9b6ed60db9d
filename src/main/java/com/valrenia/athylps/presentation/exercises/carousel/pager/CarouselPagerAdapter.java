/*
 * Feeds a ViewPager from a list of ExercisePage items, one page per item. The page count, each tab
 * title and each page fragment all come from the same list index.
 */
package com.valrenia.athylps.presentation.exercises.carousel.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrenia.athylps.presentation.exercises.carousel.ExercisePage;
import com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePageFragment;

import java.util.List;

public final class CarouselPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference and read on every call, so the count, titles and fragments always index
     * the same list.
     */
    private final List<ExercisePage> exercises;

    public CarouselPagerAdapter(FragmentManager fm, List<ExercisePage> exercises) {
        // 1: only the current page is resumed
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.exercises = exercises;
    }

    // Page count
    @Override
    public int getCount() {
        return exercises.size();
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        return exercises.get(position).getTitle();
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for the
        // position yet, so a new page fragment is built from the item at that index.
        return ExercisePageFragment.Companion.newInstance(exercises.get(position));
    }
}
