/*
 * Pairs a numeric id with a title and gives it value semantics, so two rules with the same id and
 * title are equal and hash alike.
 */
package com.valrenia.athylps.model;

import kotlin.jvm.internal.Intrinsics;

public final class Rule {

    private final int id;
    private final String title;

    public Rule(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rule)) return false;
        Rule other = (Rule) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 2 with title "A" (hash 65) gives 2*31+65 = 127; title must be non-null here.
        return this.id * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "Rule(id=" + this.id + ", title=" + this.title + ")";
    }

}
