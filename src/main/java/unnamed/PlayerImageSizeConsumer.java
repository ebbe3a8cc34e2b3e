/*
 * Forwards each ImageSize to the session's PlayerStateTracker; when the session has no player, the
 * size is dropped.
 */
package unnamed;

public final class PlayerImageSizeConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public PlayerImageSizeConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        VideoPlaybackStreams session = this.session;
        ImageSize imageSize = (ImageSize) object;
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.onImageSize(imageSize);
        }
    }
}
