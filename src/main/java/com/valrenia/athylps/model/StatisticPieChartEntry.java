/*
 * A chart entry with only a name and float points; like the line-chart entry it hands both to the
 * base and keeps the same references in its own fields, which its getters return.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticPieChartEntry extends StatisticEntry {

    private final String name;
    private final List<Float> points;

    public StatisticPieChartEntry(String name, List<Float> points) {
        super(name, points, null);
        this.name = name;
        this.points = points;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Float> getPoints() {
        return points;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatisticPieChartEntry)) return false;
        StatisticPieChartEntry other = (StatisticPieChartEntry) o;
        // Two pie entries are equal when name and points match; a line-chart entry never equals
        // one since the instanceof check fails.
        if (!Intrinsics.areEqual(getName(), other.getName())) return false;
        if (!Intrinsics.areEqual(getPoints(), other.getPoints())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return getName().hashCode() * 31 + getPoints().hashCode();
    }

    @Override
    public String toString() {
        return "StatisticPieChartEntry(name=" + getName() + ", points=" + getPoints() + ")";
    }

}
