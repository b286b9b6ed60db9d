/*
 * Moxy view contract for the carousel: a single command that receives the full list of rules to
 * show.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import moxy.MvpView;

import com.valrenia.athylps.model.Rule;

import java.util.List;

public interface RulesCarouselView extends MvpView {
    void showRules(List<Rule> rules);
}
