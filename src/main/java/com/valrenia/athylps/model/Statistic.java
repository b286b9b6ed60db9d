/*
 * Names a set of chart entries under an id with value semantics; equality and hashing cover id,
 * name and the entries list, whose own equals compares element by element through each entry's
 * equals.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Statistic {

    private final int id;
    private final String name;
    private final List<StatisticEntry> entries;

    public Statistic(int id, String name, List<? extends StatisticEntry> entries) {
        this.id = id;
        this.name = name;
        // The unchecked cast keeps the caller's list itself, so changes made to it afterwards
        // alter equals and hashCode of this statistic.
        this.entries = (List<StatisticEntry>) entries;
    }

    public final List<StatisticEntry> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Statistic)) return false;
        Statistic other = (Statistic) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        // Order matters: the same entries in another order make the lists, and so the statistics,
        // unequal.
        if (!Intrinsics.areEqual(this.entries, other.entries)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (this.id * 31 + this.name.hashCode()) * 31 + this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "Statistic(id=" + this.id + ", name=" + this.name + ", entries=" + this.entries + ")";
    }

}
