package unnamed;

final class ThreadCalculator {

    /**
     * Compute the final thread count using sqrt-based scaling.
     *
     * @param delay requested count (non-positive means derive it from the thread configuration)
     * @param threadsConfig thread configuration:
     *                      0 = use all cores (100%)
     *                     -1 = use all cores (100%)
     *                     -2 = use half cores (50%)
     *                     >0 = use exact value
     * @param maxFrames upper bound, used together with maxTiles
     * @param maxTiles upper bound, used together with maxFrames
     * @return a value of at least 1 and at most min(maxFrames, maxTiles) - 2 when that bound is positive
     */

    static int computeThreadCount(int delay, int threadsConfig, int maxFrames, int maxTiles) {

        // With maxFrames and maxTiles of 4 the limit is 2. A limit of 0 or less makes the final
        // clamp return 1.
        int limit = Math.min(maxFrames, maxTiles) - 2;

        // resolve threads config
        if (threadsConfig == 0 || threadsConfig == -1) {
            threadsConfig = Runtime.getRuntime().availableProcessors();
        } else if (threadsConfig == -2) {
            threadsConfig = Math.max(1, Runtime.getRuntime().availableProcessors() / 2);
        }

        // safety: avoid zero or negative
        threadsConfig = Math.max(1, threadsConfig);

        if (delay <= 0) {
            // Example: 8 processors and no requested count give ceil(sqrt 8) = 3, which becomes 2
            // after clamping to a limit of 2.
            delay = (int) Math.ceil(Math.sqrt(threadsConfig));
        }

        delay = Math.max(1, Math.min(delay, limit));

        return delay;
    }
}
