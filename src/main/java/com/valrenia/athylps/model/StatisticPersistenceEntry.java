/*
 * Records one stored statistic row: an id, counts of correct and incorrect answers, a spent time
 * and a timestamp, all in final fields. Changed values are made by building a new instance through
 * copy, or through copy$default when only some fields should change. equals and hashCode cover all
 * five fields, so two rows match only when every value agrees.
 */
package com.valrenia.athylps.model;

public final class StatisticPersistenceEntry {

    private final int correctAnswerCounter;
    private final int id;
    private final int incorrectAnswerCounter;
    private final long spentTime;
    private final long timeStamp;

    public StatisticPersistenceEntry(int id, int correctAnswerCounter, int incorrectAnswerCounter, long spentTime, long timeStamp) {
        this.id = id;
        this.correctAnswerCounter = correctAnswerCounter;
        this.incorrectAnswerCounter = incorrectAnswerCounter;
        this.spentTime = spentTime;
        this.timeStamp = timeStamp;
    }

    // Each set bit in mask keeps the entry's current value for the matching field.
    public static StatisticPersistenceEntry copy$default(StatisticPersistenceEntry entry, int id, int correctAnswerCounter, int incorrectAnswerCounter, long spentTime, long timeStamp, int mask, Object marker) {
        // Bits run 1 id, 2 correctAnswerCounter, 4 incorrectAnswerCounter, 8 spentTime, 16
        // timeStamp; e.g. mask 6 keeps both counters from entry and takes id, spentTime and
        // timeStamp from the arguments; marker is never read.
        return entry.copy((mask & 1) != 0 ? entry.id : id, (mask & 2) != 0 ? entry.correctAnswerCounter : correctAnswerCounter, (mask & 4) != 0 ? entry.incorrectAnswerCounter : incorrectAnswerCounter, (mask & 8) != 0 ? entry.spentTime : spentTime, (mask & 16) != 0 ? entry.timeStamp : timeStamp);
    }

    /**
     * Builds a new instance from all five arguments; the receiver is not read, so every field must
     * be supplied.
     */
    public final StatisticPersistenceEntry copy(int id, int correctAnswerCounter, int incorrectAnswerCounter, long spentTime, long timeStamp) {
        return new StatisticPersistenceEntry(id, correctAnswerCounter, incorrectAnswerCounter, spentTime, timeStamp);
    }

    public final int getCorrectAnswerCounter() {
        return correctAnswerCounter;
    }

    public final int getId() {
        return id;
    }

    public final int getIncorrectAnswerCounter() {
        return incorrectAnswerCounter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatisticPersistenceEntry)) return false;
        StatisticPersistenceEntry other = (StatisticPersistenceEntry) o;
        if (this.id != other.id) return false;
        if (this.correctAnswerCounter != other.correctAnswerCounter) return false;
        if (this.incorrectAnswerCounter != other.incorrectAnswerCounter) return false;
        if (this.spentTime != other.spentTime) return false;
        if (this.timeStamp != other.timeStamp) return false;
        return true;
    }

    public final long getSpentTime() {
        return spentTime;
    }

    public final long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int hashCode() {
        // The two long fields are folded to int with Long.hashCode before joining the 31-based
        // chain in constructor parameter order.
        return (((this.id * 31 + this.correctAnswerCounter) * 31 + this.incorrectAnswerCounter) * 31 + Long.hashCode(this.spentTime)) * 31 + Long.hashCode(this.timeStamp);
    }

    @Override
    public String toString() {
        return "StatisticPersistenceEntry(id=" + this.id + ", correctAnswerCounter=" + this.correctAnswerCounter + ", incorrectAnswerCounter=" + this.incorrectAnswerCounter + ", spentTime=" + this.spentTime + ", timeStamp=" + this.timeStamp + ")";
    }

}
