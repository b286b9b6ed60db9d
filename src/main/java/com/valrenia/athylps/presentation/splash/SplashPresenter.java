package com.valrenia.athylps.presentation.splash;

import android.annotation.SuppressLint;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.MainMenuScreen;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import f.r.d.k;

import h.a.a.f_2;

import java.util.concurrent.TimeUnit;

@SuppressLint({"CheckResult"})
public final class SplashPresenter extends DisposablePresenter<b.a.a.b_2> {

    private final f_2 router;

    // Replaces the current screen with the main menu through the router.
    private static final void navigateToMainMenu(SplashPresenter this$0) {
        k.f(this$0, "this$0");
        this$0.router.e(new MainMenuScreen());
    }

    public SplashPresenter(f_2 router2) {
        k.f(router2, "router");
        this.router = router2;
    }

    @Override
    protected void k() {
        super.k();
        d.a.p.a_2 disposables = getDisposables();
        SplashPresenter presenter = this;
        // Open the main menu one second after the splash is shown
        d.a.p.b_2 disposable = d.a.a_2.e(1000L, TimeUnit.MILLISECONDS).b(d.a.o.b.a_2.a()).c(() -> navigateToMainMenu(presenter));
        k.e(disposable, "timer(1000, TimeUnit.MIL\u2026creen(MainMenuScreen()) }");
        // Adding the timer to the presenter's disposables cancels the navigation if the presenter
        // is disposed before the second is up.
        RxExtensionsKt.addTo(disposables, disposable);
    }
}
