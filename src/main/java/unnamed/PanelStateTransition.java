/*
 * Calculator result: the target panel state and whether the move is animated.
 */
package unnamed;

public abstract class PanelStateTransition {
    public abstract PanelState getState();

    public abstract boolean isAnimated();
}
