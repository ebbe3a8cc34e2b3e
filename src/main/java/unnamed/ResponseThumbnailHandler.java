/*
 * Chooses which thumbnail the controller shows from each player state message. The overlay
 * thumbnail is used if its presence bit is set, otherwise the main thumbnail, otherwise the
 * fallback saved from the player response.
 */
package unnamed;

public final class ResponseThumbnailHandler implements ValueConsumer {
    public final ThumbnailController3 controller;

    public ResponseThumbnailHandler(ThumbnailController3 thumbnailController3) {
        this.controller = thumbnailController3;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlayerStateMessage playerStateMessage = (PlayerStateMessage) obj;
        // Bit 131072 takes priority over bit 1. When a bit is set but its field is null, the
        // default instance is applied instead of skipping.
        if ((131072 & playerStateMessage.presenceBits) != 0) {
            ThumbnailDetails overlayThumbnail = playerStateMessage.overlayThumbnail;
            if (overlayThumbnail == null) {
                overlayThumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            }
            this.controller.setThumbnail(overlayThumbnail);
        } else if ((playerStateMessage.presenceBits & 1) != 0) {
            ThumbnailDetails thumbnail = playerStateMessage.thumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            }
            this.controller.setThumbnail(thumbnail);
        } else {
            ThumbnailDetails fallbackThumbnail = this.controller.fallbackThumbnail;
            // With neither bit set and no fallback, the current thumbnail is left as it is.
            if (fallbackThumbnail != null) {
                this.controller.setThumbnail(fallbackThumbnail);
            }
        }
    }
}
