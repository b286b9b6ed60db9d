/*
 * Supplies the ordered list of rule titles, wrapped in an RxJava Single. Each Rule holds only an
 * id and a title taken from string resources. The titles are resolved when getRules runs, not when
 * a subscriber arrives.
 */
package com.valrenia.athylps.lessons;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Rule;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RulesProvider {
    private final Context context;

    /**
     * The constructor keeps only the context. Titles are read per call, so two calls can differ if
     * the context's resources change in between.
     */
    public RulesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Wraps six rule entries, ids 0 to 5 in reading order, in a single emission via Single.just.
     */
    public final Single<List<Rule>> getRules() {
        // All six lookups run on the calling thread before Single.just receives the finished list,
        // so subscribing on another scheduler does not move this resource work off the caller.
        String introTitle = this.context.getString(R.string.rules_title_intro);
        Intrinsics.checkNotNullExpressionValue(introTitle, "context.getString(R.string.rules_title_intro)");
        Rule introRule = new Rule(0, introTitle);
        String flopTitle = this.context.getString(R.string.rules_title_flop);
        Intrinsics.checkNotNullExpressionValue(flopTitle, "context.getString(R.string.rules_title_flop)");
        Rule flopRule = new Rule(1, flopTitle);
        String turnTitle = this.context.getString(R.string.rules_title_turn);
        Intrinsics.checkNotNullExpressionValue(turnTitle, "context.getString(R.string.rules_title_turn)");
        Rule turnRule = new Rule(2, turnTitle);
        String riverTitle = this.context.getString(R.string.rules_title_river);
        Intrinsics.checkNotNullExpressionValue(riverTitle, "context.getString(R.string.rules_title_river)");
        Rule riverRule = new Rule(3, riverTitle);
        String combinationsTitle = this.context.getString(R.string.rules_title_combinations);
        Intrinsics.checkNotNullExpressionValue(combinationsTitle, "context.getString(R.stri…rules_title_combinations)");
        Rule combinationsRule = new Rule(4, combinationsTitle);
        String kickerTitle = this.context.getString(R.string.rules_title_kicker);
        Intrinsics.checkNotNullExpressionValue(kickerTitle, "context.getString(R.string.rules_title_kicker)");
        // The sixth rule is created inline. Its position and id 5 must stay aligned with the five
        // rules built above.
        Single<List<Rule>> result = Single.just(CollectionsKt.listOf(introRule, flopRule, turnRule, riverRule, combinationsRule, new Rule(5, kickerTitle)));
        // Checks that Single.just returned a non-null value before handing it back.
        Intrinsics.checkNotNullExpressionValue(result, "just(listOf(\n           …title_kicker))\n        ))");
        return result;
    }
}
