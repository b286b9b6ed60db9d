/*
 * Loads the statistics for a single exercise once its first view attaches. The provider's
 * statistic pages are flattened into a stream, each page is mapped to a UI model, and only pages
 * whose id equals exerciseId pass through. Their entries go to the view state, and the
 * subscription is added to the presenter's disposables.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import com.valrenia.athylps.statistics.StatisticsProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

public final class StatisticPresenter extends DisposablePresenter<StatisticView> {
    private final StatisticsProvider statisticInteractor;
    private final StatisticPageMapper statisticPageMapper;
    private final int exerciseId;

    public StatisticPresenter(int exerciseId, StatisticsProvider statisticInteractor, StatisticPageMapper statisticPageMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticInteractor, "statisticInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticPageMapper, "statisticPageMapper");
        this.exerciseId = exerciseId;
        this.statisticInteractor = statisticInteractor;
        this.statisticPageMapper = statisticPageMapper;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        io.reactivex.disposables.Disposable disposable =
                this.statisticInteractor.getStatistics()
                        .flatMapObservable(list -> io.reactivex.Observable.fromIterable(list))
                        .map(page -> this.statisticPageMapper.mapPage(page))
                        .filter(page -> page.getId() == exerciseId)
                        .subscribe(page -> this.getViewState().showStatistics(page.getEntries()));

        // Adds the subscription to the container that DisposablePresenter exposes through
        // getDisposables.
        RxExtensionsKt.addTo(this.getDisposables(), disposable);
    }
}
