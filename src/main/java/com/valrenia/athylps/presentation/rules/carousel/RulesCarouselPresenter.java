/*
 * Loads rules from RulesProvider when the first view attaches and hands them to the view state.
 * The view state forwards them to the attached views and keeps them for views that attach later.
 * Each subscription is added to the CompositeDisposable that DisposablePresenter exposes through
 * getDisposables.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import com.valrenia.athylps.lessons.RulesProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Subscribes to RulesProvider on each onFirstViewAttach call and passes every loaded list to
 * showRules.
 */
public final class RulesCarouselPresenter
extends DisposablePresenter<RulesCarouselView> {
    /**
     * Source of the rules list; the constructor rejects null.
     */
    private final RulesProvider rulesProvider;

    /**
     * Static helper that the subscribe lambda calls, with the presenter passed in explicitly. A
     * null list throws before showRules is reached.
     */
    private static final void onRulesLoaded(RulesCarouselPresenter presenter, List rules) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        RulesCarouselView rulesCarouselView = presenter.getViewState();
        Intrinsics.checkNotNullExpressionValue(rules, "rules");
        rulesCarouselView.showRules(rules);
    }

    public RulesCarouselPresenter(RulesProvider rulesProvider) {
        super();
        Intrinsics.checkNotNullParameter(rulesProvider, "rulesProvider");
        this.rulesProvider = rulesProvider;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        // Every onFirstViewAttach call makes a new subscription, so each handle is kept separately.
        Disposable disposable = this.rulesProvider.getRules().subscribe(rules -> onRulesLoaded(this, rules));
        Intrinsics.checkNotNullExpressionValue(disposable, "rulesProvider.getRules(\u2026wState.showRules(rules) }");
        RxExtensionsKt.addTo(disposables, disposable);
    }
}
