package com.valrenia.athylps.presentation.rules;

/**
 * Assigns the presenter of a {@link RulesFragment}.
 */
public final class RulesFragmentInjector {

    /**
     * Assigns the field directly and does no null check.
     */
    public static void injectPresenter(RulesFragment instance, RulesPresenter presenter) {
        // Must run before the binder asks for the presenter.
        instance.presenter = presenter;
    }
}
