package com.valrenia.athylps.presentation.rules.list;

import android.annotation.SuppressLint;

import com.valrenia.athylps.lessons.RulesProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.RulesCarouselScreen;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import f.r.d.k;

import h.a.a.f_2;

@SuppressLint({"CheckResult"})
public final class RulesListPresenter extends DisposablePresenter<RulesListView> {
    private final f_2 router;
    private final RulesProvider rulesRepository;

    @Override
    protected void k() {
        // Runs parent setup before the subscription is added to the presenter's disposables.
        super.k();
        d.a.p.a_2 disposables = this.getDisposables();
        // Each emission of rules is forwarded to the view state, which replays it to any later
        // view.
        d.a.p.b_2 subscription = this.rulesRepository.getRules().l(rules -> i().showRules(rules));
        // Adding it to the disposables lets the subscription be cleared together with them.
        RxExtensionsKt.addTo(disposables, subscription);
    }

    // Opens the carousel at the rule with this id.
    public final void onRuleClicked(int id) {
        f_2 targetRouter = this.router;
        RulesCarouselScreen screen = new RulesCarouselScreen(id);
        targetRouter.d(screen);
    }

    public RulesListPresenter(f_2 router, RulesProvider rulesRepository) {
        super();
        k.f(router, "router");
        k.f(rulesRepository, "rulesRepository");
        this.router = router;
        this.rulesRepository = rulesRepository;
    }
}
