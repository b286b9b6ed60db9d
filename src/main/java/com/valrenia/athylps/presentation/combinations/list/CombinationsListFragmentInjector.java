/*
 * Assigns the presenter that the fragment's presenters binder later hands to the library.
 */
package com.valrenia.athylps.presentation.combinations.list;

public final class CombinationsListFragmentInjector {
    public static void injectPresenter(CombinationsListFragment fragment, CombinationsListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
