/*
 * Contract to reset tracking, test a position offset and report whether tracking is active.
 */
package unnamed;

public interface PositionTracker {
    void resetTracking();

    boolean isAtPosition(long offset);

    boolean isTracking();
}
