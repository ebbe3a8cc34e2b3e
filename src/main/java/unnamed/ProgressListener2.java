/*
 * Receives position updates, min/max range changes and expansion toggles.
 */
package unnamed;

public interface ProgressListener2 {
    void onPositionChanged(int progress);

    void onRangeChanged(int min, int max);

    void setExpanded(boolean isExpanded);
}
