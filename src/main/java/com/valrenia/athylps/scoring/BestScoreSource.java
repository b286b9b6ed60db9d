/*
 * Describes the scoring parameters of one timed mode, and supplies shared defaults in the nested
 * helper that the implementations delegate to. Percent derives from tick and limit, and both
 * progress values derive from percent.
 */
package com.valrenia.athylps.scoring;

public interface BestScoreSource {
    String getKey();

    float getPercent();

    int getCorrectAnswerPoints();

    long getTickMillis();

    long getLimit();

    float getCorrectAnswerProgress();

    float getIncorrectAnswerProgress();

    int getIncorrectAnswerPoints();

    final class BestScoreSourceKt {
        public static int defaultIncorrectAnswerPoints(BestScoreSource source) {
            return 66;
        }

        public static float defaultPercent(BestScoreSource source) {
            // Multiplying by 100f first keeps this in float and avoids integer division: tick 100
            // and limit 90000 give 10000/90000 ≈ 0.111; a limit of 0 gives Infinity.
            return source.getTickMillis() * 100f / source.getLimit();
        }

        public static float defaultIncorrectAnswerProgress(BestScoreSource source) {
            return source.getPercent() * 10;
        }

        public static float defaultCorrectAnswerProgress(BestScoreSource source) {
            // Negative, so a correct answer moves progress the opposite way to a wrong one: about
            // -0.778 against 1.111 with the defaults.
            return - source.getPercent() * 7;
        }

        public static int defaultCorrectAnswerPoints(BestScoreSource source) {
            return 75;
        }

        public static long defaultTickMillis(BestScoreSource source) {
            return 100;
        }

        public static long defaultLimit(BestScoreSource source) {
            return 90_000;
        }
    }
}
