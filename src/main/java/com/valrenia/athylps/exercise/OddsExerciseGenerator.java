/*
 * Produces an OddsReport by parsing the JSON from Athylpscore.generateOddsExercise. The table,
 * both hands and both valuable-card lists are parsed, and each hand's combination is resolved
 * through CombinationsRepository. The answer choices ("oddsVariants"), the correct odds, the
 * optional kicker, the outs and the generation time are read as well. ExercisePairGenerator later
 * parses the correct odds' percent as a double and compares it with the pot odds, so that value
 * must stay numeric text.
 */
package com.valrenia.athylps.exercise;

import athylpscore.Athylpscore;

import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.OutCard;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OddsExerciseGenerator {

    /**
     * Used both for the two hand combinations and, through parseOuts, for the out cards.
     */
    private final CombinationsRepository combinationRepository;

    public OddsExerciseGenerator(CombinationsRepository combinationRepository) {
        Intrinsics.checkNotNullParameter(combinationRepository, "combinationRepository");
        this.combinationRepository = combinationRepository;
    }

    public final Single<OddsReport> generate() {
        // The supplier runs on Schedulers.io() instead of the subscribing thread.
        return Single.fromCallable(() -> {
            // The JSON is parsed in full before any object is built, so any missing key fails the
            // whole Single and no partial report is produced.
            String exercise = Athylpscore.generateOddsExercise();
            JSONObject json = new JSONObject(exercise);

            JSONArray tableJson = json.getJSONArray("table");
            Intrinsics.checkNotNullExpressionValue(tableJson, "getJSONArray(\"table\")");
            List<Card> tableCards = JsonMappingsKt.parseCards(tableJson);
            JSONArray npcHandJson = json.getJSONArray("npcHand");
            Intrinsics.checkNotNullExpressionValue(npcHandJson, "getJSONArray(\"npcHand\")");
            List<Card> npcCards = JsonMappingsKt.parseCards(npcHandJson);
            // Each combination is resolved right after its hand, but no step depends on that
            // order.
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

            // The answer choices are a list of Odds, parsed separately from the correct answer
            // below.
            JSONArray variantsJson = json.getJSONArray("oddsVariants");
            Intrinsics.checkNotNullExpressionValue(variantsJson, "getJSONArray(\"oddsVariants\")");
            List<Odds> variants = JsonMappingsKt.parseOddsList(variantsJson);

            // "oddsCorrect" is a single object rather than an array. Its percent is what
            // ExercisePairGenerator compares against the pot odds.
            JSONObject correctJson = json.getJSONObject("oddsCorrect");
            Intrinsics.checkNotNullExpressionValue(correctJson, "getJSONObject(\"oddsCorrect\")");
            Odds correct = JsonMappingsKt.parseOdds(correctJson);

            // A missing kicker comes as the string "null"
            Card.OpenCard kicker = Intrinsics.areEqual(json.getString("kicker"), "null")
                ? null : Card.companion.parse(json.getString("kicker"));

            // parseOuts is the only mapper here that also receives the repository.
            JSONArray outsJson = json.getJSONArray("outs");
            Intrinsics.checkNotNullExpressionValue(outsJson, "getJSONArray(\"outs\")");
            List<OutCard> outCards = JsonMappingsKt.parseOuts(outsJson, combinationRepository);

            // Read as a long. When paired, it is added to the pot-odds generation time.
            long generationTime = json.getLong("generatedIn");

            // Argument order: kicker before outs, and variants before the correct odds, which does
            // not match the read order above.
            return new OddsReport(tableCards, npcCards, npcCombo, npcValuableCards, playerCards,
                playerCombo, playerValuableCards, kicker, outCards, variants, correct, generationTime);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

}
