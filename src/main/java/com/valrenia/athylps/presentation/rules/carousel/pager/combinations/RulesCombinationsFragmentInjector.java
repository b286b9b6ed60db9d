/*
 * Writes the injected presenter into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

public final class RulesCombinationsFragmentInjector {
    public static void injectPresenter(RulesCombinationsFragment fragment, RulesCombinationsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
