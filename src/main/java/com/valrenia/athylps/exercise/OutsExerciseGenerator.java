/*
 * Produces an OutsReport from the JSON of Athylpscore.generateOutsExercise. It shares the card,
 * combination, kicker, outs and timing parsing with the odds generator. The difference is that its
 * answer choices ("outsVariants") are plain integers parsed with parseIntegers rather than Odds
 * objects. There is no separate correct answer field. The out cards parsed from "outs" are the
 * only other per-exercise data.
 */
package com.valrenia.athylps.exercise;

import athylpscore.Athylpscore;

import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.OutsReport;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutsExerciseGenerator {

    /**
     * Resolves both hand combinations and is passed to parseOuts.
     */
    private final CombinationsRepository combinationRepository;

    public OutsExerciseGenerator(CombinationsRepository combinationRepository) {
        Intrinsics.checkNotNullParameter(combinationRepository, "combinationRepository");
        this.combinationRepository = combinationRepository;
    }

    public final Single<OutsReport> generate() {
        // Generation and parsing run on Schedulers.io() when subscribed.
        return Single.fromCallable(() -> {
            // Any missing key or wrong type in this text makes org.json throw, which ends the
            // Single with an error.
            String exercise = Athylpscore.generateOutsExercise();
            JSONObject json = new JSONObject(exercise);

            JSONArray tableJson = json.getJSONArray("table");
            Intrinsics.checkNotNullExpressionValue(tableJson, "getJSONArray(\"table\")");
            List<Card> tableCards = JsonMappingsKt.parseCards(tableJson);
            JSONArray npcHandJson = json.getJSONArray("npcHand");
            Intrinsics.checkNotNullExpressionValue(npcHandJson, "getJSONArray(\"npcHand\")");
            List<Card> npcCards = JsonMappingsKt.parseCards(npcHandJson);
            // The NPC combination is looked up by the name string in "npcCombo".
            Combination npcCombo = combinationRepository.findCombination(json.getString("npcCombo"));
            JSONArray npcValuableCardsJson = json.getJSONArray("npcValuableCards");
            Intrinsics.checkNotNullExpressionValue(npcValuableCardsJson, "getJSONArray(\"npcValuableCards\")");
            List<Card> npcValuableCards = JsonMappingsKt.parseCards(npcValuableCardsJson);
            JSONArray playerHandJson = json.getJSONArray("playerHand");
            Intrinsics.checkNotNullExpressionValue(playerHandJson, "getJSONArray(\"playerHand\")");
            List<Card> playerCards = JsonMappingsKt.parseCards(playerHandJson);
            Combination playerCombo = combinationRepository.findCombination(json.getString("playerCombo"));
            JSONArray playerValuableCardsJson = json.getJSONArray("playerValuableCards");
            Intrinsics.checkNotNullExpressionValue(playerValuableCardsJson, "getJSONArray(\"playerValuableCards\")");
            List<Card> playerValuableCards = JsonMappingsKt.parseCards(playerValuableCardsJson);

            // Variants here are integers, so the key and the mapper differ from the odds exercise
            // even though the surrounding parsing is the same.
            JSONArray variantsJson = json.getJSONArray("outsVariants");
            Intrinsics.checkNotNullExpressionValue(variantsJson, "getJSONArray(\"outsVariants\")");
            List<Integer> variants = JsonMappingsKt.parseIntegers(variantsJson);

            // A missing kicker comes as the string "null"
            Card.OpenCard kicker = Intrinsics.areEqual(json.getString("kicker"), "null")
                ? null : Card.companion.parse(json.getString("kicker"));

            // The outs list goes through parseOuts with the repository, the same as in the odds
            // generator.
            JSONArray outsJson = json.getJSONArray("outs");
            Intrinsics.checkNotNullExpressionValue(outsJson, "getJSONArray(\"outs\")");
            List<OutCard> outCards = JsonMappingsKt.parseOuts(outsJson, combinationRepository);

            // Stored as the report's generation time without conversion.
            long generationTime = json.getLong("generatedIn");

            // The kicker precedes the outs and the integer variants, and the time comes last.
            return new OutsReport(tableCards, npcCards, npcCombo, npcValuableCards, playerCards,
                playerCombo, playerValuableCards, kicker, outCards, variants, generationTime);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

}
