/*
 * Loads every combination for the carousel once, on the first view attach. The repository list is
 * read inside Single.fromCallable, split into single Combination items, and turned into
 * CombinationPage objects by the mapper. The pages are then collected back into one list and
 * passed to the view state's showCombinations. The subscription goes into the presenter's
 * CompositeDisposable, so it is disposed together with it.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CarouselPresenter extends DisposablePresenter<CarouselView> {

    private final CombinationsRepository combinationRepository;
    private final CombinationPageMapper combinationPageMapper;

    public CarouselPresenter(CombinationsRepository combinationRepository,
                             CombinationPageMapper combinationPageMapper) {
        super();
        Intrinsics.checkNotNullParameter(combinationRepository, "combinationRepository");
        Intrinsics.checkNotNullParameter(combinationPageMapper, "combinationPageMapper");
        this.combinationRepository = combinationRepository;
        this.combinationPageMapper = combinationPageMapper;
    }

    /**
     * Reads the combinations through the given presenter's repository; because it is called from
     * fromCallable, the read happens at subscription, not at assembly.
     */
    private static final List<Combination> loadCombinations(CarouselPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter.combinationRepository.getCombinations();
    }

    /**
     * Emits each combination of the list in order; an empty list completes at once.
     */
    private static final ObservableSource<Combination> justList(List<Combination> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        CompositeDisposable disposables = this.getDisposables();
        // No subscribeOn or observeOn appears in the chain, so the repository read, the mapping
        // and showCombinations all run on the thread that calls onFirstViewAttach.
        Disposable disposable = Single.fromCallable(() -> {
                    return loadCombinations(this);
                })
                .flatMapObservable(CarouselPresenter::justList)
                .map(this.combinationPageMapper::map)
                .toList()
                .subscribe(this.getViewState()::showCombinations);
        Intrinsics.checkNotNullExpressionValue(disposable, "fromCallable { combinati\u2026wState::showCombinations)");
        RxExtensionsKt.addTo(disposables, disposable);
    }
}
