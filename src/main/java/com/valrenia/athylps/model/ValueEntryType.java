/*
 * Kinds of value a line-chart entry's points can represent.
 */
package com.valrenia.athylps.model;

public enum ValueEntryType {

    PERCENT_CORRECT_ANSWER,
    AVERAGE_SPENT_TIME,
}
