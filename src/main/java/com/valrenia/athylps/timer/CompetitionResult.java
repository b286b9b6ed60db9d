package com.valrenia.athylps.timer;

/**
 * Outcome of one competition: the score reached, the best score stored before it, and the answer counts.
 */
public final class CompetitionResult {
    private final int score;
    /**
     * The best stored before this competition, so it never includes this competition's own score.
     */
    private final int bestScore;
    private final int correctCount;
    private final int incorrectCount;

    /**
     * The counts are stored as given; nothing here checks them against the score or against each
     * other.
     */
    public CompetitionResult(int score, int bestScore, int correctCount, int incorrectCount) {
        this.score = score;
        this.bestScore = bestScore;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
    }

    public final int getScore() {
        return score;
    }

    public final int getBestScore() {
        return bestScore;
    }

    public final int getCorrectCount() {
        return correctCount;
    }

    public final int getIncorrectCount() {
        return incorrectCount;
    }
}
