package unnamed;

// Applies the received track to the router's current player, if any.
public final class RouterSubtitleTrackConsumer implements ValueConsumer {
    public final PlaybackRouter owner;

    public RouterSubtitleTrackConsumer(PlaybackRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        PlaybackRouter router = this.owner;
        ContentIdentifier trackId = (ContentIdentifier) event;
        // With no current player, the track is dropped rather than kept for a later player.
        VideoPlayer player = router.currentPlayer;
        if (player != null) {
            player.setSubtitleTrack(trackId);
        }
    }
}
