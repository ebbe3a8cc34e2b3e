/*
 * Copies the flag from each overlay-enabled event into the thumbnail controller, then recomputes
 * whether the overlay image shows.
 */
package unnamed;

public final class EnabledFlagSetter implements ValueConsumer {
    public final ThumbnailController3 controller;

    public EnabledFlagSetter(ThumbnailController3 thumbnailController3) {
        this.controller = thumbnailController3;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        boolean enabled = ((OverlayEnabledEvent) obj).enabled;
        ThumbnailController3 thumbnailController3 = this.controller;
        thumbnailController3.overlayEnabled = enabled;
        // Recomputing right after the write keeps the overlay in step with the new flag.
        thumbnailController3.updateVisibility();
    }
}
