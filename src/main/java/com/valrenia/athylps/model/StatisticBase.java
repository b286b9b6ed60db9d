/*
 * An empty, non-final class with no fields or methods of its own.
 */
package com.valrenia.athylps.model;

public class StatisticBase {
}
