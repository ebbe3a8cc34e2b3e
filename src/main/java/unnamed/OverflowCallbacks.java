package unnamed;

/**
 * The callbacks of the overflow menu for the player controls overlay it holds: the quality
 * listener, and the listener its audio track and playback speed menus are handed.
 */
public final class OverflowCallbacks implements QualityListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public OverflowCallbacks(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }
}
