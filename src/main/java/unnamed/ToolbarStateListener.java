package unnamed;

/**
 * Listener that a screen sets on the toolbar; LocationStepFragment's RetryCallback re-enables
 * the navigation through it.
 */
public interface ToolbarStateListener {
    void onRetry();
}
