/*
 * Writes the given presenter straight into a RulesListFragment's public presenter field.
 */
package com.valrenia.athylps.presentation.rules.list;

public final class RulesListFragmentInjector {


    public static void injectPresenter(RulesListFragment fragment, RulesListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
