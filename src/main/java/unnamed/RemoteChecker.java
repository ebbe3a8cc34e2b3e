/*
 * Sets the controller's remote flag for a REMOTE location and clears it for any other location. It
 * then recomputes visibility, which also switches the greyscale look on or off.
 */
package unnamed;

public final class RemoteChecker implements ValueConsumer {
    public final ThumbnailController3 controller;

    public RemoteChecker(ThumbnailController3 thumbnailController3) {
        this.controller = thumbnailController3;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ImageSize imageSize = (ImageSize) obj;
        this.controller.remote = imageSize.location == PlaybackLocation.REMOTE;
        this.controller.updateVisibility();
    }
}
