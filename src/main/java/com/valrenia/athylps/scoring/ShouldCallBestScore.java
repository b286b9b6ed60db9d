package com.valrenia.athylps.scoring;

/**
 * Singleton best-score source for the should-call exercise. Every value except the key comes from
 * the shared defaults.
 */
public final class ShouldCallBestScore implements BestScoreSource {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ShouldCallBestScore instance = new ShouldCallBestScore();

    private ShouldCallBestScore() {}

    @Override
    public String getKey() {
        // The key must stay unique and unchanged, or a score saved under the old key is no longer
        // found.
        return "should_call_best_score";
    }

    @Override
    public float getPercent() {
        return BestScoreSource.BestScoreSourceKt.defaultPercent(this);
    }

    @Override
    public int getThreshold() {
        return BestScoreSource.BestScoreSourceKt.defaultThreshold(this);
    }

    @Override
    public long getCount() {
        return BestScoreSource.BestScoreSourceKt.defaultCount(this);
    }

    @Override
    public long getLimit() {
        return BestScoreSource.BestScoreSourceKt.defaultLimit(this);
    }

    @Override
    public float getPenalty() {
        return BestScoreSource.BestScoreSourceKt.defaultPenalty(this);
    }

    @Override
    public float getBonus() {
        return BestScoreSource.BestScoreSourceKt.defaultBonus(this);
    }

    @Override
    public int getBaseScore() {
        return BestScoreSource.BestScoreSourceKt.defaultBaseScore(this);
    }
}
