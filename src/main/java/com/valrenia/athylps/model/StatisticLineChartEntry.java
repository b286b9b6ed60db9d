/*
 * A chart entry whose points are tagged with a ValueEntryType; it passes name and points up to the
 * base and also keeps the same references in its own fields, which its overridden getters return.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticLineChartEntry extends StatisticEntry {

    private final String name;
    private final List<Float> points;
    private final ValueEntryType valueEntryType;

    public StatisticLineChartEntry(String name, List<Float> points, ValueEntryType valueEntryType) {
        super(name, points, null);
        this.name = name;
        this.points = points;
        this.valueEntryType = valueEntryType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Float> getPoints() {
        return points;
    }

    public final ValueEntryType getValueEntryType() {
        return valueEntryType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatisticLineChartEntry)) return false;
        StatisticLineChartEntry other = (StatisticLineChartEntry) o;
        // Equality uses the getters, so it compares this class's own name and points, and requires
        // the other object to be a StatisticLineChartEntry; a pie entry with equal data is never
        // equal.
        if (!Intrinsics.areEqual(getName(), other.getName())) return false;
        if (!Intrinsics.areEqual(getPoints(), other.getPoints())) return false;
        if (this.valueEntryType != other.valueEntryType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (name*31 + points)*31 + type; any null field throws here.
        return (getName().hashCode() * 31 + getPoints().hashCode()) * 31 + this.valueEntryType.hashCode();
    }

    @Override
    public String toString() {
        return "StatisticLineChartEntry(name=" + getName() + ", points=" + getPoints() + ", valueEntryType=" + this.valueEntryType + ")";
    }

}
