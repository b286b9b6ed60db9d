/*
 * Builds a showdown exercise from the JSON text that Athylpscore.generateCombinationsExercise
 * returns. Card arrays go through JsonMappingsKt.parseCards, the winner key through
 * Participant.Companion.fromKey, and the two combination names through the injected
 * CombinationsRepository. Everything is then packed into one Showdown. The class keeps no state
 * besides the repository, so calls to generate do not affect one another.
 */
package com.valrenia.athylps.exercise;

import athylpscore.Athylpscore;

import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.model.Showdown;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CombinationsExerciseGenerator {

    /**
     * Resolves the "npcCombo" and "playerCombo" names from the JSON into Combination objects.
     */
    private final CombinationsRepository combinationRepository;

    public CombinationsExerciseGenerator(CombinationsRepository combinationRepository) {
        // A null repository fails here, at construction, instead of later inside the stream.
        Intrinsics.checkNotNullParameter(combinationRepository, "combinationRepository");
        this.combinationRepository = combinationRepository;
    }

    public final Single<Showdown> generate() {
        // The body runs each time the stream is subscribed, so every subscription yields a new
        // exercise; a malformed or incomplete JSON reply surfaces as a stream error rather than a
        // thrown exception.
        // Subscription moves to Schedulers.io(), keeping the generation call and the
        // JSON parsing off the subscribing thread.
        return Single.fromCallable(() -> {
            // Every field read below uses org.json getters, which throw JSONException when a key
            // is absent or has the wrong type.
            String exercise = Athylpscore.generateCombinationsExercise();
            JSONObject json = new JSONObject(exercise);

            JSONArray tableJson = json.getJSONArray("table");
            Intrinsics.checkNotNullExpressionValue(tableJson, "getJSONArray(\"table\")");
            List<Card> tableCards = JsonMappingsKt.parseCards(tableJson);
            JSONArray npcHandJson = json.getJSONArray("npcHand");
            Intrinsics.checkNotNullExpressionValue(npcHandJson, "getJSONArray(\"npcHand\")");
            List<Card> npcCards = JsonMappingsKt.parseCards(npcHandJson);
            JSONArray playerHandJson = json.getJSONArray("playerHand");
            Intrinsics.checkNotNullExpressionValue(playerHandJson, "getJSONArray(\"playerHand\")");
            List<Card> playerCards = JsonMappingsKt.parseCards(playerHandJson);
            JSONArray npcValuableCardsJson = json.getJSONArray("npcValuableCards");
            Intrinsics.checkNotNullExpressionValue(npcValuableCardsJson, "getJSONArray(\"npcValuableCards\")");
            List<Card> npcValuableCards = JsonMappingsKt.parseCards(npcValuableCardsJson);
            JSONArray playerValuableCardsJson = json.getJSONArray("playerValuableCards");
            Intrinsics.checkNotNullExpressionValue(playerValuableCardsJson, "getJSONArray(\"playerValuableCards\")");
            List<Card> playerValuableCards = JsonMappingsKt.parseCards(playerValuableCardsJson);
            // The winner arrives as a key string and is mapped to a Participant by the companion
            // lookup.
            Participant winner = Participant.Companion.fromKey(json.getString("winner"));
            // A missing kicker comes as the string "null"
            Card.OpenCard kicker = Intrinsics.areEqual(json.getString("kicker"), "null")
                    ? null : Card.companion.parse(json.getString("kicker"));
            // Both combinations are resolved by name through the same repository, after all card
            // lists are parsed.
            Combination npcCombo = combinationRepository.findCombination(json.getString("npcCombo"));
            Combination playerCombo = combinationRepository.findCombination(json.getString("playerCombo"));
            // "generatedIn" is read as a long and carried through unchanged as the Showdown's
            // generation time.
            long generationTime = json.getLong("generatedIn");

            // The constructor order differs from the read order: the three card lists come first,
            // then both combos, then the valuable cards, kicker, winner and time.
            return new Showdown(tableCards, npcCards, playerCards, npcCombo, playerCombo, npcValuableCards,
                    playerValuableCards, kicker, winner, generationTime);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

}
