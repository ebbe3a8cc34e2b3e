package unnamed;

/**
 * Links watch-next and flag events to one PlaybackRequest, whose fields the consumers write.
 */
final class WatchNextResponseHolder implements EventBinder {
    final PlaybackRequest owner;

    public WatchNextResponseHolder(PlaybackRequest playbackRequest) {
        owner = playbackRequest;
    }

    @Override
    public final Disposable[] bind(PlayerEventSource source) {
        throw null;
    }
}
