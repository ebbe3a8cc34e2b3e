package unnamed;

/**
 * A release outcome: target state, release type and whether to animate.
 */
abstract class PanelStateInput {
    public PanelStateInput() {}

    public abstract PanelState getState();

    public abstract TouchReleaseType getReleaseType();

    /** The release type under the name some callers use (the anchor of the panel move). */
    public final TouchReleaseType getAnchor() {
        return getReleaseType();
    }

    public abstract boolean isAnimated();
}
