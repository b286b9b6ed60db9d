/*
 * Loads the rules and sends them to the view, and turns a rule tap into navigation. On the first
 * view attach it subscribes to the rules provider, passing each emitted list to the view state's
 * showRules. The subscription is kept in the disposables held by the base presenter. onRuleClicked
 * opens the rules carousel screen at the tapped rule's id through the router.
 */
package com.valrenia.athylps.presentation.rules.list;

import android.annotation.SuppressLint;

import com.valrenia.athylps.lessons.RulesProvider;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.RulesCarouselScreen;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

@SuppressLint({"CheckResult"})
public final class RulesListPresenter extends DisposablePresenter<RulesListView> {
    private final Router router;
    private final RulesProvider rulesProvider;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        // Every emission calls showRules again, so a later list replaces the one on screen.
        io.reactivex.disposables.Disposable subscription = this.rulesProvider.getRules().subscribe(rules -> getViewState().showRules(rules));
        RxExtensionsKt.addTo(disposables, subscription);
    }

    public final void onRuleClicked(int id) {
        this.router.navigateTo(new RulesCarouselScreen(id));
    }

    public RulesListPresenter(Router router, RulesProvider rulesProvider) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(rulesProvider, "rulesProvider");
        this.router = router;
        this.rulesProvider = rulesProvider;
    }
}
