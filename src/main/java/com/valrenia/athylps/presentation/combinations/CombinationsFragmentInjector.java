/*
 * Writes the supplied presenter straight into the fragment's public field, which getPresenter and
 * the Moxy binder then read.
 */
package com.valrenia.athylps.presentation.combinations;

public final class CombinationsFragmentInjector {
    public static final void injectPresenter(CombinationsFragment combinationsFragment,
                                          CombinationsPresenter combinationsPresenter) {
        combinationsFragment.presenter = combinationsPresenter;
    }
}
