package unnamed;

/**
 * The activity lifecycle registry that an ActivityHolder keeps. Its callback registry (read by
 * MetricRecordingCuiListener through {@code delegate}) is not yet in the tree.
 */
public final class ActivityLifecycle {
}
