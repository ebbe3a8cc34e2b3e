package unnamed;

/**
 * Where an anchored bar takes its window insets from when it is not start aligned, and whether
 * they apply to the bar at all.
 */
public interface InsetsSource {
    /** Whether the bar pads itself by the window insets. */
    boolean appliesInsets();

    /** The window insets as they change. */
    Observable2 observeInsets();
}
