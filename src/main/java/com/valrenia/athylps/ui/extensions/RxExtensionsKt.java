/*
 * Adds a subscription to a CompositeDisposable after Kotlin null checks, so clearing or disposing
 * the composite also disposes it. If the composite is already disposed, add disposes the
 * subscription at once.
 */
package com.valrenia.athylps.ui.extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final void addTo(CompositeDisposable compositeDisposable, Disposable disposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "<this>");
        Intrinsics.checkNotNullParameter(disposable, "d");
        compositeDisposable.add(disposable);
    }
}
