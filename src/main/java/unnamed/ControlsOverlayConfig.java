package unnamed;

/**
 * The configuration of the player controls overlay: whether controls may show, whether the bottom
 * panel is hidden, and the command a tap runs (null for none). ControlsOverlayConfigBuilder builds it.
 */
public final class ControlsOverlayConfig {
    private final boolean hidePanel;
    private final boolean controlsAllowed;
    private final Command tapCommand;

    public ControlsOverlayConfig(boolean hidePanel, boolean controlsAllowed, Command tapCommand) {
        this.hidePanel = hidePanel;
        this.controlsAllowed = controlsAllowed;
        this.tapCommand = tapCommand;
    }

    public boolean hidePanel() {
        return hidePanel;
    }

    public boolean controlsAllowed() {
        return controlsAllowed;
    }

    public Command tapCommand() {
        return tapCommand;
    }
}
