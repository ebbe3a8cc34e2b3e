package unnamed;

/** Listens to the double-tap animation for the player controls overlay it holds. */
public final class DoubleTapAnimationListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public DoubleTapAnimationListener(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }
}
