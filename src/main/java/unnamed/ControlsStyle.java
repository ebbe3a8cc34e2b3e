package unnamed;

/**
 * A style of the player controls overlay: which of the time bar and play/pause it shows, whether the
 * main time bar stays up while the controls are hidden, and whether the controls stay on screen.
 * Written from UnpluggedPlayerControlsOverlayImpl, its one user: the constants, their names and the
 * flags it reads. The flag values of each style appear nowhere in the tree; they are inferred from
 * the style names (full styles show the time bar and play/pause; minimal ones use the compact bar
 * instead of the main one; DEFAULT, the style before any content, shows neither).
 */
public final class ControlsStyle {
    public static final ControlsStyle DEFAULT = new ControlsStyle("DEFAULT", false, false, false, false);
    public static final ControlsStyle FULL = new ControlsStyle("FULL", true, true, false, false);
    public static final ControlsStyle LEGACY_FULL = new ControlsStyle("LEGACY_FULL", true, true, false, false);
    public static final ControlsStyle FULL_LIVE = new ControlsStyle("FULL_LIVE", true, true, false, false);
    public static final ControlsStyle FULL_REMOTE = new ControlsStyle("FULL_REMOTE", true, true, false, false);
    public static final ControlsStyle MINIMAL = new ControlsStyle("MINIMAL", false, true, false, false);
    public static final ControlsStyle MINIMAL_LIVE = new ControlsStyle("MINIMAL_LIVE", false, true, false, false);

    public final String name;
    public final boolean showTimeBar;
    public final boolean showPlayPause;
    public final boolean persistentTimeBar;
    public final boolean alwaysShowControls;

    private ControlsStyle(String name, boolean showTimeBar, boolean showPlayPause, boolean persistentTimeBar,
            boolean alwaysShowControls) {
        this.name = name;
        this.showTimeBar = showTimeBar;
        this.showPlayPause = showPlayPause;
        this.persistentTimeBar = persistentTimeBar;
        this.alwaysShowControls = alwaysShowControls;
    }

    /**
     * A passive style is one that sets no time bar style of its own: the overlay keeps the time bars'
     * full style under it and ignores double taps. DEFAULT is the one such style (inferred from
     * reset(), which sets DEFAULT while the time bars keep the content's style).
     */
    public static boolean isPassive(ControlsStyle style) {
        return style == DEFAULT;
    }

    @Override
    public String toString() {
        return name;
    }
}
