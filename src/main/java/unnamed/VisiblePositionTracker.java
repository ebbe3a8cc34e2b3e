/*
 * Abstraction over a layout manager's lookups of the first and last visible item positions.
 */
package unnamed;

public interface VisiblePositionTracker {
    int getLastVisiblePosition();

    void updateFirstVisiblePosition();
}
