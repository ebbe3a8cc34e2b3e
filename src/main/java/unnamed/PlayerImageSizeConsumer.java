package unnamed;

/**
 * Forwards each ImageSize to the session's player; events arriving while the player is null are
 * dropped.
 */
public final class PlayerImageSizeConsumer
implements bvlw {
    public final PlaybackSession session;

    public PlayerImageSizeConsumer(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        PlaybackSession session = this.session;
        ImageSize imageSize = (ImageSize) object;
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.onImageSize(imageSize);
        }
    }
}
