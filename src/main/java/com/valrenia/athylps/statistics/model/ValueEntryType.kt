/*
 * Lists the two kinds of value that a line-chart entry can be tagged with.
 */
package com.valrenia.athylps.statistics.model;

enum class ValueEntryType {
    PERCENT_CORRECT_ANSWER, AVERAGE_SPENT_TIME
}
