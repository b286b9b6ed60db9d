package com.valrenia.athylps.exercise;

import athylpscore.Athylpscore;

import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.PotOddsRound;

import d.a.l;
import d.a.v.a_2;

import f.r.d.k;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PotOddsExerciseGenerator {

    public final l<PotOddsRound> generate() {
        l<PotOddsRound> o = l.h(() -> {
            // Only the pot sizes and the odds choices are read; this exercise has no cards.
            String exercise = Athylpscore.generatePotOddsExercise();
            JSONObject json = new JSONObject(exercise);

            int bank = json.getInt("bank");
            // Both amounts are read as int, so values beyond int range fail the stream.
            int opponent = json.getInt("opponentBet");

            JSONArray variantsJson = json.getJSONArray("variants");
            k.e(variantsJson, "getJSONArray(\"variants\")");
            List<Odds> variants = JsonMappingsKt.parseRatios(variantsJson);
            JSONObject correctJson = json.getJSONObject("correct");
            k.e(correctJson, "getJSONObject(\"correct\")");
            Odds correct = JsonMappingsKt.parseRatio(correctJson);

            // Generation time is a long, unlike the int bank and bet.
            long generationTime = json.getLong("generatedIn");

            return new PotOddsRound(bank, opponent, variants, correct, generationTime);
        });
        // Subscription runs on the scheduler from a_2.b(), as with the other generators.
        return o.o(a_2.b());
    }

}
