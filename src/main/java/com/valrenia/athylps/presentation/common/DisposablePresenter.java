package com.valrenia.athylps.presentation.common;

import io.reactivex.disposables.CompositeDisposable;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Presenter whose subscriptions are added to one CompositeDisposable and disposed with it when the
 * presenter is destroyed.
 */
public abstract class DisposablePresenter<V extends MvpView> extends MvpPresenter<V> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the composite disposes anything added later straight away, so no
        // subscription outlives the presenter.
        this.disposables.dispose();
    }
}
