/*
 * Turns a RoundState into the should-call exercise's keyboard, hint and ad state. The keyboard
 * takes a yes/no answer, which ShouldCallMatcher checks against isShowdown. The hint gathers
 * localized text: a yes/no line, both sides' combinations and cards, the out cards, an odds
 * explanation, a pot odds explanation and a closing summary. The percent preference affects only
 * the pot odds part.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.RoundState;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallUiModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;

import java.util.List;
import java.util.Locale;

public final class ShouldCallMapper {
    private final KeyboardStrings keyboardTitleProvider;
    private final ResourceManager resourceManager;
    private final Stateful adProvider;
    private final OddsInPercentsPreference oddsPreference;

    public ShouldCallMapper(
            KeyboardStrings keyboardTitleProvider,
            ResourceManager resourceManager,
            Stateful adProvider,
            OddsInPercentsPreference oddsPreference
    ) {
        this.keyboardTitleProvider = keyboardTitleProvider;
        this.resourceManager = resourceManager;
        this.adProvider = adProvider;
        this.oddsPreference = oddsPreference;
    }

    public Triple<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, SealedState> map(RoundState exercise) {
        ShouldCallUiModel.KeyboardModel keyboard = new ShouldCallUiModel.KeyboardModel(
                keyboardTitleProvider.getShouldCallTitle(),
                new ShouldCallMatcher(exercise)
        );

        String hintTitle = keyboardTitleProvider.getShouldCallTitle();
        // isShowdown drives this yes/no text, the summary's more/less word and its
        // should/should-not phrase, as well as the correct answer in the matcher.
        String showdownText = exercise.isShowdown()
                ? resourceManager.getString(R.string.common_yes)
                : resourceManager.getString(R.string.common_no);

        String playerCombination = exercise.getPlayerCombo().getName();

        String npcCombination = exercise.getNpcCombo().getName();

        List<Card> playerCards = exercise.getPlayerValuableCards();

        List<Card> npcCards = exercise.getNpcValuableCards();

        List<OutCard> outCards = exercise.getOutCards();
        Card kicker = exercise.getKicker();
        // This is the same template the odds exercise uses: out card count, player card count, 52
        // minus that count, then the ratio and the percent of the odds. Example: 9 out cards and 6
        // player cards give 9, 6, 46.
        String oddsHint = resourceManager.getString(R.string.hint_odds_template, exercise.getOutCards().size(), exercise.getPlayerCards().size(), 52 - exercise.getPlayerCards().size(), exercise.getOdds().getRatio(), exercise.getOdds().getPercent());

        // As in PotOddsMapper, the template and the last argument follow the percent preference.
        // The arguments are the bank, the opponent's bet, their sum, and then the pot odds in the
        // chosen format.
        int templateId = oddsPreference.getValue() ? R.string.hint_potodds_percents_template : R.string.hint_potodds_ratio_template;
        Object[] templateArgs = new Object[]{exercise.getBank(), exercise.getOpponentBet(), exercise.getOpponentBet() + exercise.getBank(), oddsPreference.getValue() ? exercise.getPotOdds().getPercent() : exercise.getPotOdds().getRatio()};
        String potOddsHint = resourceManager.getString(templateId, templateArgs);

        // The should/should-not phrase is lowercased under the default locale's rules before it
        // goes into the summary template.
        Object[] summaryArgs = new Object[]{
                exercise.isShowdown() ? resourceManager.getString(R.string.common_more) : resourceManager.getString(R.string.common_less),
                (exercise.isShowdown() ? resourceManager.getString(R.string.hint_should_call) : resourceManager.getString(R.string.hint_should_not_call)).toLowerCase(Locale.getDefault())
        };
        String summaryHint = resourceManager.getString(R.string.hint_shouldcall_summary_template, summaryArgs);
        ShouldCallUiModel.HintModel hint = new ShouldCallUiModel.HintModel(
                hintTitle,
                showdownText,
                playerCombination,
                npcCombination,
                playerCards,
                npcCards,
                outCards,
                kicker,
                oddsHint,
                potOddsHint,
                summaryHint
        );

        return new Triple<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, SealedState>(
                keyboard,
                hint,
                adProvider.getState()
        );
    }
}
