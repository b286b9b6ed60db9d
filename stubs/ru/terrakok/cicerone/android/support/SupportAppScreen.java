/*
 * Stand-in for Cicerone 5's SupportAppScreen, built on Cicerone 7's FragmentScreen: a screen makes
 * its fragment in getFragment(); its key is the class name and it replaces the container's content.
 */
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public abstract class SupportAppScreen implements FragmentScreen {

    public abstract Fragment getFragment();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return getFragment();
    }

    @Override
    public String getScreenKey() {
        return getClass().getName();
    }

    @Override
    public boolean getClearContainer() {
        return true;
    }
}
