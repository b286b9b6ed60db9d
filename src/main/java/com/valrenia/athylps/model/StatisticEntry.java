/*
 * Abstract base for chart entries, holding a name and a list of float points that subclasses may
 * supply through overridden getters.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatisticEntry {

    private final String name;
    private final List<Float> points;

    private StatisticEntry(String name, List<Float> points) {
        this.name = name;
        this.points = points;
    }

    /**
     * Ignores marker and delegates to the private constructor.
     */
    public StatisticEntry(String name, List points, DefaultConstructorMarker marker) {
        this(name, points);
    }

    public String getName() {
        return name;
    }

    public List<Float> getPoints() {
        return points;
    }

}
