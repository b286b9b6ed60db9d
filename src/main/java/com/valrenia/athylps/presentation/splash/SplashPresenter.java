/*
 * Waits one second after the splash view first attaches, then replaces the navigation stack with
 * the main menu screen through the Cicerone router. The timer's subscription is added to the
 * presenter's composite disposables, so disposing them before the second passes cancels the
 * navigation.
 */
package com.valrenia.athylps.presentation.splash;

import android.annotation.SuppressLint;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.MainMenuScreen;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@SuppressLint({"CheckResult"})
public final class SplashPresenter extends DisposablePresenter<moxy.DefaultView> {

    private final Router router;

    // Static, so the timer callback passes the presenter in; newRootScreen clears the back stack,
    // so the user cannot go back to the splash screen.
    private static final void navigateToMainMenu(SplashPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        presenter.router.newRootScreen(new MainMenuScreen());
    }

    public SplashPresenter(Router router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Completable.timer fires on RxJava's computation scheduler, so observeOn moves the
        // navigation call onto the main thread.
        CompositeDisposable disposables = getDisposables();
        // Open the main menu one second after the splash is shown
        Disposable disposable = Completable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> navigateToMainMenu(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "timer(1000, TimeUnit.MIL\u2026creen(MainMenuScreen()) }");
        RxExtensionsKt.addTo(disposables, disposable);
    }
}
