/*
 * View contract with a single command: display the given list of rules.
 */
package com.valrenia.athylps.presentation.rules.list;

import moxy.MvpView;

import com.valrenia.athylps.model.Rule;

import java.util.List;

public interface RulesListView extends MvpView {
    void showRules(List<Rule> rules);
}
