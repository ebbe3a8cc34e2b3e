package unnamed;

/**
 * A release outcome: target state, release type and whether to animate.
 */
abstract class PanelStateInput {
    public PanelStateInput() {}

    public abstract PanelState getState();

    public abstract TouchReleaseType getReleaseType();

    public abstract boolean isAnimated();
}
