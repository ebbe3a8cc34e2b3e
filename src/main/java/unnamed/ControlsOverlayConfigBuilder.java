package unnamed;

/** Builds a ControlsOverlayConfig from the fields its caller sets. */
public final class ControlsOverlayConfigBuilder {
    public boolean hidePanel;
    public boolean lockControls;
    public boolean hideTitle;
    public Command tapCommand;
    public boolean controlsAllowed;
    public int priority;

    public ControlsOverlayConfig build() {
        return new ControlsOverlayConfig(hidePanel, controlsAllowed, tapCommand);
    }
}
