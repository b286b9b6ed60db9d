/*
 * Provides the scoring parameters stored under the key combinations_best_score; only the key is
 * its own, and every other getter delegates to the BestScoreSourceKt defaults: 75 and 66 points, a
 * tick of 100 and a limit of 90000.
 */
package com.valrenia.athylps.scoring;

public final class CombinationsBestScore implements BestScoreSource {
    public static final CombinationsBestScore instance = new CombinationsBestScore();

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    private CombinationsBestScore() {}

    @Override
    public String getKey() {
        return "combinations_best_score";
    }

    @Override
    public float getPercent() {
        // The default reads getTickMillis and getLimit back from this object, so changing either
        // also changes percent and both progress values.
        return BestScoreSource.BestScoreSourceKt.defaultPercent(this);
    }

    @Override
    public int getCorrectAnswerPoints() {
        return BestScoreSource.BestScoreSourceKt.defaultCorrectAnswerPoints(this);
    }

    @Override
    public long getTickMillis() {
        return BestScoreSource.BestScoreSourceKt.defaultTickMillis(this);
    }

    @Override
    public long getLimit() {
        return BestScoreSource.BestScoreSourceKt.defaultLimit(this);
    }

    @Override
    public float getCorrectAnswerProgress() {
        return BestScoreSource.BestScoreSourceKt.defaultCorrectAnswerProgress(this);
    }

    @Override
    public float getIncorrectAnswerProgress() {
        return BestScoreSource.BestScoreSourceKt.defaultIncorrectAnswerProgress(this);
    }

    @Override
    public int getIncorrectAnswerPoints() {
        return BestScoreSource.BestScoreSourceKt.defaultIncorrectAnswerPoints(this);
    }
}
