package unnamed;

/** The callback of a double-tap overlay's animation view; it holds the overlay it animates. */
public final class DoubleTapAnimationCallback {
    public final DoubleTapOverlay overlay;

    public DoubleTapAnimationCallback(DoubleTapOverlay overlay) {
        this.overlay = overlay;
    }
}
