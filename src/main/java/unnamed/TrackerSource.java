/*
 * Abstract supplier of a ProgressTracker through getTracker.
 */
package unnamed;

public abstract class TrackerSource {
    public abstract ProgressTracker getTracker();
}
