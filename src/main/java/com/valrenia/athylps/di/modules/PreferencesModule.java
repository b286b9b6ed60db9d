/*
 * Opens the app's private preferences file named shared_prefs from the given Context.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {
  public final SharedPreferences provideSharedPreferences(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The file name must stay unchanged, or values stored earlier would no longer be found.
    SharedPreferences sharedPreferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
    return sharedPreferences;
  }
}
