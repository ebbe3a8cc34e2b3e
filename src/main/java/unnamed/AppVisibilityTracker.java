package unnamed;

/**
 * Holds whether the app is visible; ProcessStateChecker reads it on each refresh, and
 * ProcessStateCheckerProvider gets it from its tracker provider.
 */
public final class AppVisibilityTracker {
    public boolean visible;
}
