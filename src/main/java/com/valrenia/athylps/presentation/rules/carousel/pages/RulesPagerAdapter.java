/*
 * Feeds the carousel ViewPager. The page count and tab titles come from the rules list, while
 * getItem picks each page's fragment by position alone from a fixed set of six. The list's order
 * must therefore match the page order in getItem, or the titles and the pages disagree.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrenia.athylps.model.Rule;
import com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RulesPagerAdapter
extends FragmentPagerAdapter {
    private final List<Rule> rules;

    public RulesPagerAdapter(FragmentManager fm, List<Rule> rules) {
        // Only the visible page reaches the resumed state; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
    }

    @Override
    public int getCount() {
        // With more than six rules, getItem throws for position six and above.
        return this.rules.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position is always below getCount, so this index is within the list.
        return this.rules.get(position).getTitle();
    }

    // Page order: intro, flop, turn, river, combinations, kicker
    @Override
    public Fragment getItem(int position) {
        // Example: a list of four rules shows only intro, flop, turn and river.
        // FragmentPagerAdapter calls getItem only for pages that are not already in the fragment
        // manager.
        if (position == 0) {
            return new IntroRulesFragment();
        }
        if (position == 1) {
            return new FlopRulesFragment();
        }
        if (position == 2) {
            return new TurnRulesFragment();
        }
        if (position == 3) {
            return new RiverRulesFragment();
        }
        if (position == 4) {
            return new RulesCombinationsFragment();
        }
        if (position == 5) {
            return new KickerRulesFragment();
        }
        throw new IllegalArgumentException();
    }
}
