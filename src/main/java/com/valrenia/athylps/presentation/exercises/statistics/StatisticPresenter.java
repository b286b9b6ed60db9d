package com.valrenia.athylps.presentation.exercises.statistics;

import com.valrenia.athylps.statistics.StatisticsProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

public final class StatisticPresenter extends DisposablePresenter<StatisticView> {
    private final StatisticsProvider statisticInteractor;
    private final StatisticPageMapper statisticPageMapper;
    private final int exerciseId;

    public StatisticPresenter(int exerciseId, StatisticsProvider statisticInteractor, StatisticPageMapper statisticPageMapper) {
        f.r.d.k.f(statisticInteractor, "statisticInteractor");
        f.r.d.k.f(statisticPageMapper, "statisticPageMapper");
        this.exerciseId = exerciseId;
        this.statisticInteractor = statisticInteractor;
        this.statisticPageMapper = statisticPageMapper;
    }

    @Override
    protected void k() {
        super.k();
        // Flattens the page list into single pages, maps each, and keeps only the page whose id
        // equals this exercise id; if none matches, the view is never updated.
        d.a.p.b_2 disposable =
                this.statisticInteractor.getStatistics()
                        .g(list -> d.a.f_2.r(list))
                        .w(page -> this.statisticPageMapper.mapPage(page))
                        .n(page -> page.getId() == exerciseId)
                        .B(page -> this.i().showStatistics(page.getEntries()));

        RxExtensionsKt.addTo(this.getDisposables(), disposable);
    }
}
