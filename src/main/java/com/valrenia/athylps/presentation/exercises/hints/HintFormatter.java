/*
 * Builds the localized hint and rule sentences for exercises by filling string resource templates
 * from the ResourceManager with card text, combination names, odds and counts. Card lists are
 * turned into text by the CardTextKt helpers, and combination representations are lowercased
 * before they are inserted. Only formatPotOdds reads the OddsInPercentsPreference, which picks
 * both its template and whether percent or ratio text is used. No method depends on another, and
 * the class holds no state beyond the two injected collaborators.
 */
package com.valrenia.athylps.presentation.exercises.hints;

import com.valrenia.athylps.R;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.CardTextKt;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.settings.OddsInPercentsPreference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class HintFormatter {

    private final OddsInPercentsPreference oddsPreference;
    private final ResourceManager resourceManager;

    public HintFormatter(OddsInPercentsPreference oddsPreference, ResourceManager resourceManager) {
        Intrinsics.checkNotNullParameter(oddsPreference, "oddsPreference");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.oddsPreference = oddsPreference;
        this.resourceManager = resourceManager;
    }

    /**
     * A null kicker returns null, so a missing kicker produces no text. Otherwise the card's
     * readable text fills the kicker template, and a null result from toHumanString makes
     * checkNotNull throw.
     */
    public final String formatKicker(Card kicker) {
        if (kicker == null) {
            return null;
        }
        String kickerText = CardTextKt.toHumanString(kicker);
        Intrinsics.checkNotNull(kickerText);
        return resourceManager.getString(R.string.exercises_rules_kicker_descr, kickerText);
    }

    /**
     * Fills the player-hand template with three arguments in this order: the joined readable
     * cards, the combination's representation lowercased under Locale.ROOT, and the combination
     * name. Locale.ROOT keeps the lowercasing the same on every device locale.
     */
    public final String formatPlayerRule(List<? extends Card> cards, Combination combination) throws IOException {
        Intrinsics.checkNotNullParameter(cards, "playerValuableCards");
        Intrinsics.checkNotNullParameter(combination, "playerCombination");
        return resourceManager.getString(R.string.exercises_combinations_rule_player_hand_descr,
                CardTextKt.joinHumanReadable(cards),
                combination.getHumanRepresentation().toLowerCase(Locale.ROOT),
                combination.getName());
    }

    /**
     * Takes the same three template arguments as formatPlayerRule, in the same order, but uses the
     * opponent-hand template.
     */
    public final String formatOpponentRule(List<? extends Card> cards, Combination combination) throws IOException {
        Intrinsics.checkNotNullParameter(cards, "opponentValuableCards");
        Intrinsics.checkNotNullParameter(combination, "opponentCombination");
        return resourceManager.getString(R.string.exercises_combinations_rule_opponent_hand_descr,
                CardTextKt.joinHumanReadable(cards),
                combination.getHumanRepresentation().toLowerCase(Locale.ROOT),
                combination.getName());
    }

    public final String formatWinnerRule(Participant winner) {
        Intrinsics.checkNotNullParameter(winner, "winner");
        // Null never reaches this switch, because the parameter check above throws first.
        switch (winner) {
            case PLAYER:
                return resourceManager.getString(R.string.exercises_rules_winner_player_descr);
            case NPC:
                return resourceManager.getString(R.string.exercises_rules_winner_opponent_descr);
            case DRAW:
                return resourceManager.getString(R.string.exercises_rules_winner_draw_descr);
            // Any Participant value other than these three throws NoWhenBranchMatchedException
            // instead of returning a string.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String formatOutsRule(List<? extends Card> outs) throws IOException {
        Intrinsics.checkNotNullParameter(outs, "outs");
        // The template gets the count first and the joined cards second, so an empty list passes a
        // count of 0.
        return resourceManager.getString(R.string.exercises_rules_outs_descr, outs.size(), CardTextKt.joinHumanReadable(outs));
    }

    public final String formatPotOdds(Odds odds, int toCall, int pot) {
        Intrinsics.checkNotNullParameter(odds, "potOdds");
        // The template and the value follow the same preference. When it is true, the percent
        // template is used with odds.getPercent(); when false, the ratio template is used with
        // odds.getRatio().
        int hintId = oddsPreference.getValue() ? R.string.hint_potodds_percents_template : R.string.hint_potodds_ratio_template;
        String value = oddsPreference.getValue() ? odds.getPercent() : odds.getRatio();
        // The arguments are toCall, pot, their sum, and then the odds text. For example, toCall 20
        // and pot 80 give the template 20, 80, 100.
        return resourceManager.getString(hintId, toCall, pot, toCall + pot, value);
    }

    public final String formatOddsHint(int outsCount, int seenCardsCount, String ratio, String percent) {
        Intrinsics.checkNotNullParameter(ratio, "oddsRatio");
        Intrinsics.checkNotNullParameter(percent, "oddsPercent");
        // The third argument is 52 minus seenCardsCount, so 7 seen cards pass 45. The ratio and
        // percent strings are passed through already formatted.
        return resourceManager.getString(R.string.hint_odds_template, outsCount, seenCardsCount, 52 - seenCardsCount, ratio, percent);
    }


}
