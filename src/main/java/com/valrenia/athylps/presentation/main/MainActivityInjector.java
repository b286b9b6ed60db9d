package com.valrenia.athylps.presentation.main;

public final class MainActivityInjector {
    public static void setActivityPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
