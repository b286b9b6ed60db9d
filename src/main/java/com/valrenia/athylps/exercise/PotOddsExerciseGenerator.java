/*
 * Produces a PotOddsRound from the JSON of Athylpscore.generatePotOddsExercise: the bank and
 * opponent bet as ints, a list of answer Odds, the correct Odds and the generation time. Unlike
 * the other generators it involves no cards or combinations, so it takes no repository.
 */
package com.valrenia.athylps.exercise;

import athylpscore.Athylpscore;

import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.PotOddsRound;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PotOddsExerciseGenerator {

    public final Single<PotOddsRound> generate() {
        // Subscription runs on Schedulers.io(), as with the other generators.
        return Single.fromCallable(() -> {
            String exercise = Athylpscore.generatePotOddsExercise();
            JSONObject json = new JSONObject(exercise);

            // getInt throws if "bank" or "opponentBet" is missing or not numeric.
            int bank = json.getInt("bank");
            int opponentBet = json.getInt("opponentBet");

            JSONArray variantsJson = json.getJSONArray("variants");
            Intrinsics.checkNotNullExpressionValue(variantsJson, "getJSONArray(\"variants\")");
            List<Odds> variants = JsonMappingsKt.parseOddsList(variantsJson);
            // The key is "correct", not the "oddsCorrect" used by the odds exercise. Its percent
            // is compared in ExercisePairGenerator.
            JSONObject correctJson = json.getJSONObject("correct");
            Intrinsics.checkNotNullExpressionValue(correctJson, "getJSONObject(\"correct\")");
            Odds correct = JsonMappingsKt.parseOdds(correctJson);

            long generationTime = json.getLong("generatedIn");

            // The bank and opponent bet are passed through unchanged as ints.
            return new PotOddsRound(bank, opponentBet, variants, correct, generationTime);
        }).subscribeOn(Schedulers.io());
    }

}
