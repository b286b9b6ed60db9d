package com.valrenia.athylps.presentation.rules.carousel;

import com.valrenia.athylps.lessons.RulesProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import d.a.p.b_2;

import f.r.d.k;

import java.util.List;

/**
 * Subscribes to RulesProvider on each k() call and passes every loaded list to showRules.
 */
public final class RulesCarouselPresenter
extends DisposablePresenter<RulesCarouselView> {
    private final RulesProvider rulesPresenter;

    private static final void onRulesLoaded(RulesCarouselPresenter rulesCarouselPresenter, List list) {
        k.f(rulesCarouselPresenter, "this$0");
        RulesCarouselView rulesCarouselView = rulesCarouselPresenter.i();
        k.e(list, "rules");
        rulesCarouselView.showRules(list);
    }

    public RulesCarouselPresenter(RulesProvider rulesPresenter) {
        super();
        k.f(rulesPresenter, "rulesPresenter");
        this.rulesPresenter = rulesPresenter;
    }

    @Override
    protected void k() {
        super.k();
        d.a.p.a_2 disposables = this.getDisposables();
        // Every k() call makes a new subscription, so each handle is kept separately.
        b_2 disposable = this.rulesPresenter.getRules().l(list -> onRulesLoaded(this, list));
        k.e(disposable, "rulesPresenter.getRules(\u2026wState.showRules(rules) }");
        // Without addTo, nothing here keeps the handle to dispose it later.
        RxExtensionsKt.addTo(disposables, disposable);
    }
}
