/*
 * Resolves seven localized keyboard title strings through ResourceManager, one getter per string
 * resource. Nothing is cached: each call asks the resources again, so the text follows the current
 * configuration. Unlike CompetitionResultStrings it implements no interface, so callers use this
 * concrete class.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.R;

public final class KeyboardStrings {
    private final ResourceManager resources;

    public KeyboardStrings(ResourceManager resourceManager) {
        this.resources = resourceManager;
    }

    public final String getNpcCombinationTitle() {
        return this.resources.getString(R.string.title_keyboard_npc_combination, new Object[0]);
    }

    public final String getOddsTitle() {
        return this.resources.getString(R.string.title_keyboard_odds, new Object[0]);
    }

    public final String getOutsTitle() {
        return this.resources.getString(R.string.title_keyboard_outs, new Object[0]);
    }

    public final String getPlayerCombinationTitle() {
        return this.resources.getString(R.string.title_keyboard_player_combination, new Object[0]);
    }

    public final String getPotOddsTitle() {
        return this.resources.getString(R.string.title_keyboard_pot_odds, new Object[0]);
    }

    public final String getShouldCallTitle() {
        return this.resources.getString(R.string.title_keyboard_should_call, new Object[0]);
    }

    public final String getWhoIsWinnerTitle() {
        return this.resources.getString(R.string.title_keyboard_who_is_winner, new Object[0]);
    }
}
