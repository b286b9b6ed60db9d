/*
 * Holds one named card combination: an id, a name, two text forms and its cards, all set once by
 * the constructor and then only read. There is no equals or hashCode override, so two combinations
 * holding the same values are still different objects to collections.
 */
package com.valrenia.athylps.model;

import java.io.Serializable;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class Combination implements Serializable {
    private final int id;
    private final String name;
    private final String primitiveRepresentation;
    private final String humanRepresentation;
    /**
     * Keeps insertion order and drops duplicates by Card equals; the getter hands back this same
     * set, so changes made through it are seen here too.
     */
    private final LinkedHashSet<Card> cards;


    public Combination(int id, String name, String primitiveRepresentation, String humanRepresentation, LinkedHashSet<Card> cards) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(primitiveRepresentation, "primitiveRepresentation");
        Intrinsics.checkNotNullParameter(humanRepresentation, "humanRepresentation");
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.id = id;
        this.name = name;
        this.primitiveRepresentation = primitiveRepresentation;
        this.humanRepresentation = humanRepresentation;
        this.cards = cards;
    }

    public final LinkedHashSet<Card> getCards() {
        return cards;
    }

    public final String getHumanRepresentation() {
        return humanRepresentation;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPrimitiveRepresentation() {
        return primitiveRepresentation;
    }
}
