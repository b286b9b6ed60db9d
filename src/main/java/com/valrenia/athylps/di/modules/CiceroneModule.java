/*
 * Creates Cicerone navigation objects and splits each one into its Router and NavigatorHolder.
 * provideCicerone and provideLocalCicerone each build a new Cicerone. The other four methods take
 * a Cicerone and return the router or holder it owns. Commands sent through a Router reach only
 * the navigator set on the holder of that same Cicerone, so a router and holder meant to work
 * together must come from one instance. Every parameter and result is null-checked, and a failed
 * check throws an exception that names the value.
 */
package com.valrenia.athylps.di.modules;

import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class CiceroneModule {
  public final Cicerone<Router> provideCicerone() {
    // A fresh Cicerone on each call; this class stores nothing, so whether an instance is shared
    // depends on the caller.
    Cicerone<Router> create = Cicerone.create();
    Intrinsics.checkNotNullExpressionValue(create, "create()");
    return create;
  }

  public final NavigatorHolder provideNavigatorHolder(Cicerone<Router> cicerone) {
    Intrinsics.checkNotNullParameter(cicerone, "cicerone");
    NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
    Intrinsics.checkNotNullExpressionValue(navigatorHolder, "cicerone.navigatorHolder");
    return navigatorHolder;
  }

  public final Router provideRouter(Cicerone<Router> cicerone) {
    Intrinsics.checkNotNullParameter(cicerone, "cicerone");
    Router router = cicerone.getRouter();
    Intrinsics.checkNotNullExpressionValue(router, "cicerone.router");
    return router;
  }

  public final Cicerone<Router> provideLocalCicerone() {
    // Same body as provideCicerone, giving a second Cicerone that is independent of the default
    // one and has its own router and holder.
    Cicerone<Router> create = Cicerone.create();
    Intrinsics.checkNotNullExpressionValue(create, "create()");
    return create;
  }

  /**
   * Must receive the Cicerone from provideLocalCicerone, not the default one, or navigation would
   * reach the wrong holder.
   */
  public final NavigatorHolder provideLocalNavigatorHolder(Cicerone<Router> cicerone) {
    Intrinsics.checkNotNullParameter(cicerone, "cicerone");
    NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
    Intrinsics.checkNotNullExpressionValue(navigatorHolder, "cicerone.navigatorHolder");
    return navigatorHolder;
  }

  /**
   * Pairs with provideLocalNavigatorHolder; both must share the same Cicerone instance.
   */
  public final Router provideLocalRouter(Cicerone<Router> cicerone) {
    Intrinsics.checkNotNullParameter(cicerone, "cicerone");
    Router router = cicerone.getRouter();
    Intrinsics.checkNotNullExpressionValue(router, "cicerone.router");
    return router;
  }
}
