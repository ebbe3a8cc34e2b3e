package unnamed;

/**
 * Told when a scroll reaches a limit or makes progress.
 */
public interface ScrollFeedbackCallback {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
