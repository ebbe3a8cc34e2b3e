package unnamed;

/**
 * Fits the two fade edges along one axis into the view, as FadeEffectApplier does for its float
 * sizes: negative sizes count as 0, and when both together exceed the view size they are scaled
 * down by the same factor, the end taking at most what the start leaves.
 */
final class ExtentCalculator {
    private ExtentCalculator() {
    }

    /**
     * Writes the fitted start size to out[0] and the fitted end size to out[1], in pixels.
     * Example: size 100, start 80, end 40 gives 66 and 33.
     */
    static void fitExtents(int startSize, int endSize, int viewSize, int[] out) {
        int start = Math.max(0, startSize);
        int end = Math.max(0, endSize);
        int total = start + end;
        if (total > viewSize && viewSize > 0) {
            float scale = (float) viewSize / (float) total;
            start = (int) (start * scale);
            end = Math.max(0, Math.min((int) (end * scale), viewSize - start));
        }
        out[0] = start;
        out[1] = end;
    }
}
