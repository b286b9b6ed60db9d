/*
 * Wires Cicerone navigation to the activity's container and routes back presses. Dagger fills the
 * public fields in onCreate before Moxy binds the presenter. The navigator is attached to the
 * shared NavigatorHolder in onResumeFragments and detached in onPause, so router commands issued
 * while paused wait in the holder until the next resume. Back presses go first to the FlowFragment
 * in the container.
 */
package com.valrenia.athylps.presentation.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.common.FlowFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import moxy.MvpAppCompatActivity;
import moxy.MvpView;

/**
 * The one activity: it hosts the flows in one container through the global navigator holder.
 */
public final class MainActivity extends MvpAppCompatActivity implements MvpView, HasAndroidInjector {
    public NavigatorHolder navigatorHolder;
    public DispatchingAndroidInjector<Object> fragmentInjector;
    public MainPresenter presenter;

    /**
     * Built once per activity; it applies router commands as fragment transactions on
     * R.id.container.
     */
    private final Navigator navigator = new AppNavigator(this, R.id.container);

    public final MainPresenter getPresenterForBinding() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected first: Moxy asks for the presenter in super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Set in onResumeFragments rather than onResume, so commands are applied only once the
        // fragments are resumed.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Dagger asks for this injector when fragments hosted here inject themselves.
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // A FlowFragment that returns true has consumed the press. Any other fragment, or an empty
        // container, falls through to the default handling.
        if (current instanceof FlowFragment && ((FlowFragment) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
