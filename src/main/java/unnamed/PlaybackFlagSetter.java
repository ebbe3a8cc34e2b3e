/*
 * Marks in the thumbnail controller that the video has started and ignores the event value. It
 * does not recompute visibility; the flag takes effect at the next updateVisibility call and stays
 * set until a NEW stage clears it.
 */
package unnamed;

public final class PlaybackFlagSetter implements ValueConsumer {
    public final ThumbnailController3 controller;

    public PlaybackFlagSetter(ThumbnailController3 thumbnailController3) {
        this.controller = thumbnailController3;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        this.controller.videoStarted = true;
    }
}
