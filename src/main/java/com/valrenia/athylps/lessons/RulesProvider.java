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

    public RulesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Wraps six rule entries, ids 0 to 5 in reading order, in a single emission via Single.just.
     */
    public final Single<List<Rule>> getRules() {
        // Titles are read from the context here, when getRules is called, not when the result
        // emits, so a locale change after this call is not reflected.
        String string = this.context.getString(R.string.rules_title_intro);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.rules_title_intro)");
        Rule rule = new Rule(0, string);
        String string2 = this.context.getString(R.string.rules_title_flop);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.rules_title_flop)");
        Rule rule2 = new Rule(1, string2);
        String string3 = this.context.getString(R.string.rules_title_turn);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.rules_title_turn)");
        Rule rule3 = new Rule(2, string3);
        String string4 = this.context.getString(R.string.rules_title_river);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.rules_title_river)");
        Rule rule4 = new Rule(3, string4);
        String string5 = this.context.getString(R.string.rules_title_combinations);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…rules_title_combinations)");
        Rule rule5 = new Rule(4, string5);
        String string6 = this.context.getString(R.string.rules_title_kicker);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.rules_title_kicker)");
        Single<List<Rule>> result = Single.just(CollectionsKt.listOf(rule, rule2, rule3, rule4, rule5, new Rule(5, string6)));
        Intrinsics.checkNotNullExpressionValue(result, "just(listOf(\n           …title_kicker))\n        ))");
        return result;
    }
}
