/*
 * Holds a ratio and a percent as display strings, set once, with no parsing or check that the two
 * agree.
 */
package com.valrenia.athylps.model;

public final class Odds {

    private final String ratio;
    private final String percent;

    public Odds(String ratio, String percent) {
        this.ratio = ratio;
        this.percent = percent;
    }

    public final String getPercent() {
        return percent;
    }

    public final String getRatio() {
        return ratio;
    }

}
