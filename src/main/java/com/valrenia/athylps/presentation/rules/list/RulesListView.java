package com.valrenia.athylps.presentation.rules.list;

import b.a.a.j;

import com.valrenia.athylps.model.Rule;

import java.util.List;

/**
 * View contract for screens that show a list of rules.
 */
public interface RulesListView extends j {
    void showRules(List<Rule> rules);
}
