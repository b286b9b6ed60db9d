/*
 * Wraps AnalyticsModule's toolbar-timer method as a Dagger Factory with no dependencies, behind
 * one shared instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.timer.ToolbarTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarTimerFactory implements Factory<ToolbarTimerManager> {
  private static final ToolbarTimerFactory INSTANCE = new ToolbarTimerFactory();

  public static ToolbarTimerFactory create() {
    return INSTANCE;
  }

  public static ToolbarTimerManager provideToolbarTimer() {
    return provideToolbarTimerNonNull();
  }

  public static ToolbarTimerManager provideToolbarTimerNonNull() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AnalyticsModule.provideToolbarTimer(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public ToolbarTimerManager get() {
    // Nothing is cached, so two consumers calling get() receive two separate timers.
    return provideToolbarTimer();
  }
}
