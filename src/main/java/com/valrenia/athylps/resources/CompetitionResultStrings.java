/*
 * Implements CompetitionStringProvider by resolving each of its seven title strings from Android
 * string resources through ResourceManager. Each getter asks the resources again on every call and
 * passes no format arguments. Nothing is cached, so the text follows the current resource
 * configuration.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.R;
import com.valrenia.athylps.timer.CompetitionStringProvider;

public final class CompetitionResultStrings implements CompetitionStringProvider {
    /**
     * Supplied by the caller; every getter depends on it, so it must not be null.
     */
    private final ResourceManager resources;

    public CompetitionResultStrings(ResourceManager resourceManager) {
        this.resources = resourceManager;
    }

    @Override
    public String getBestScoreTitle() {
        return this.resources.getString(R.string.competition_result_best_score_title, new Object[0]);
    }

    @Override
    public String getCorrectCountTitle() {
        return this.resources.getString(R.string.competition_result_correct_count_title, new Object[0]);
    }

    @Override
    public String getPreviousBestScoreTitle() {
        return this.resources.getString(R.string.competition_result_previous_best_score_title, new Object[0]);
    }

    @Override
    public String getTimeIsOffTitle() {
        return this.resources.getString(R.string.competition_result_time_is_off_title, new Object[0]);
    }

    @Override
    public String getIncorrectTitle() {
        return this.resources.getString(R.string.competition_result_incorrect_title, new Object[0]);
    }

    @Override
    public String getNewRecordTitle() {
        return this.resources.getString(R.string.competition_result_new_record_title, new Object[0]);
    }

    @Override
    public String getScoreTitle() {
        return this.resources.getString(R.string.competition_result_score_title, new Object[0]);
    }
}
