/*
 * Shows the intro page of the carousel from fragment_rules_intro with no setup in code; its only
 * state is viewCache, which is emptied whenever the view is destroyed.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IntroRulesFragment
extends Fragment {
    public Map<Integer, View> viewCache;

    public IntroRulesFragment() {
        super(R.layout.fragment_rules_intro);
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
