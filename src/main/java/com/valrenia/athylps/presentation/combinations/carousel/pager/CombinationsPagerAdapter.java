package com.valrenia.athylps.presentation.combinations.carousel.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrenia.athylps.presentation.combinations.carousel.CombinationPage;

import java.util.List;

/**
 * One page per combination, in list order; the list is held by reference rather than copied.
 */
public final class CombinationsPagerAdapter extends FragmentPagerAdapter {
    private final List<CombinationPage> pages;

    public CombinationsPagerAdapter(FragmentManager fm, List<CombinationPage> pages) {
        // 1: only the current page is resumed
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // The size is read on every call, so it always follows the shared list.
        return pages.size();
    }

    // Tab title: the combination's name
    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return pages.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
        // each page fragment is built once per manager.
        return CombinationFragment.Companion.newInstance(pages.get(position));
    }
}
