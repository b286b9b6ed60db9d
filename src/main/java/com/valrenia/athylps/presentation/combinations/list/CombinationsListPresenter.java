package com.valrenia.athylps.presentation.combinations.list;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.fragments.CombinationsCarouselScreen;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * Shows the ten combinations once and opens the combinations carousel at the one clicked.
 */
public final class CombinationsListPresenter extends DisposablePresenter<CombinationsListView> {
    private final Router router;
    private final CombinationsRepository combinationsRepository;

    public CombinationsListPresenter(Router router, CombinationsRepository combinationsRepository) {
        super();
        this.router = router;
        this.combinationsRepository = combinationsRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // fromCallable defers the repository read until subscription. No scheduler is set, so the
        // read runs on the thread that calls onFirstViewAttach.
        Disposable disposable = Single.fromCallable(combinationsRepository::getCombinations)
                .subscribe(this.getViewState()::showCombinations);
        // Adding it to the presenter's disposables means onDestroy disposes this subscription with
        // the rest.
        RxExtensionsKt.addTo(this.getDisposables(), disposable);
    }

    // A combination's id is its page in the carousel, so the carousel opens at it.
    public final void onCombinationClicked(int id) {
        router.navigateTo(new CombinationsCarouselScreen(id));
    }
}
