/*
 * Runs the load as an Rx chain started in onFirstViewAttach, which Moxy calls once per presenter.
 * The result goes to the view state rather than a single view, so a later or recreated view gets
 * it replayed. The subscription joins the disposables container that DisposablePresenter provides.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * Loads the ten combinations once, maps each to a row and hands the whole list to the view.
 */
public final class RulesCombinationsPresenter extends DisposablePresenter<RulesCombinationsView> {
    private final CombinationsRepository combinationsRepository;
    private final RulesCombinationsItemMapper itemMapper;

    public RulesCombinationsPresenter(CombinationsRepository combinationsRepository,
                                      RulesCombinationsItemMapper itemMapper) {
        super();
        this.combinationsRepository = combinationsRepository;
        this.itemMapper = itemMapper;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // fromCallable runs the repository call at subscription. With no subscribeOn, the call and
        // the mapping run on the calling thread. flatMapObservable splits the collection, map
        // turns each combination into a row, and toList regathers them in order. An empty
        // collection yields an empty list.
        Disposable disposable = Single.fromCallable(combinationsRepository::getCombinations)
                .flatMapObservable(Observable::fromIterable)
                .map(itemMapper::map)
                .toList()
                .subscribe(this.getViewState()::showCombinations);
        // Registering the subscription lets the presenter's disposables cancel it.
        RxExtensionsKt.addTo(this.getDisposables(), disposable);
    }
}
