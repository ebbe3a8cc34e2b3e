/*
 * Wraps a single SeekOverlay in a public final field set at construction.
 */
package unnamed;

public final class SeekOverlayHolder {
    public final SeekOverlay overlay;

    public SeekOverlayHolder(SeekOverlay overlay) {
        this.overlay = overlay;
    }
}
