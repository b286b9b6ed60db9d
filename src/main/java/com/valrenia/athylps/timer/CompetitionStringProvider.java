/*
 * Declares getters for the seven title strings a competition result shows; implementations supply
 * the text.
 */
package com.valrenia.athylps.timer;

/**
 * Titles shown with a competition's result.
 */
public interface CompetitionStringProvider {
    String getBestScoreTitle();

    String getCorrectCountTitle();

    String getPreviousBestScoreTitle();

    String getTimeIsOffTitle();

    String getIncorrectTitle();

    String getNewRecordTitle();

    String getScoreTitle();
}
