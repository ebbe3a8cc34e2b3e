package unnamed;

/** Published when the player controls show (true) or hide (false). */
public final class ControlsVisibilityEvent {
    public final boolean visible;

    public ControlsVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
