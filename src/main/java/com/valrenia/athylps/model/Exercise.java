/*
 * Immutable record of one exercise: an id, a name, a description and a premium flag. Equality,
 * hashing and toString all use those four fields, so two exercises built from the same values are
 * interchangeable as map keys.
 */
package com.valrenia.athylps.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Exercise implements Serializable {
    private final int id;
    private final String name;
    private final String description;
    private final boolean requiresPremium;

    public Exercise(int id, String name, String description, boolean requiresPremium) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
        this.requiresPremium = requiresPremium;
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean getRequiresPremium() {
        return requiresPremium;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Exercise))
            return false;

        Exercise other = (Exercise) o;
        if (id != other.id)
            return false;
        // Intrinsics.areEqual is a null-tolerant equals; the constructor checks already keep both
        // strings non-null.
        if (!Intrinsics.areEqual(name, other.name))
            return false;
        if (!Intrinsics.areEqual(description, other.description))
            return false;

        return requiresPremium == other.requiresPremium;
    }

    @Override
    public int hashCode() {
        // Example: id 1, name hash 2, description hash 3 and premium true give ((1*31+2)*31+3)*31
        // + 1 = 31807; overflow wraps silently.
        int result = ((id * 31 + name.hashCode()) * 31 + description.hashCode()) * 31;
        // The flag adds 1 when true and 0 when false.
        int premium = requiresPremium ? 1 : 0;
        return result + premium;
    }

    @Override
    public String toString() {
        return "Exercise(id=" + id + ", name=" + name + ", description=" + description + ", requiresPremium=" + requiresPremium + ")";
    }
}
