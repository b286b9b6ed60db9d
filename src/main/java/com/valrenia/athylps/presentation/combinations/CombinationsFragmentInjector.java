package com.valrenia.athylps.presentation.combinations;

public final class CombinationsPresenterKt {
    /**
     * Direct setter for the presenter field, used to inject it from outside the binder.
     */
    public static final void setPresenter(CombinationsFragment combinationsFragment,
                                          CombinationsPresenter combinationsPresenter) {
        combinationsFragment.presenter = combinationsPresenter;
    }
}
