/*
 * Outs-mode parameters stored under outs_best_score; the key is the only value set here, while
 * points, tick, limit, percent and both progress values all come from the BestScoreSourceKt
 * defaults (75 and 66 points, tick 100, limit 90000).
 */
package com.valrenia.athylps.scoring;

public final class OutsBestScore implements BestScoreSource {
    public static final OutsBestScore instance = new OutsBestScore();

    /**
     * No other instances can be made; callers share the static one.
     */
    private OutsBestScore() {}

    @Override
    public String getKey() {
        return "outs_best_score";
    }

    @Override
    public float getPercent() {
        // The helper calls back into getTickMillis and getLimit here, so a change to either shifts
        // percent and both progress values.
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
