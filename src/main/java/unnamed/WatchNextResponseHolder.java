package unnamed;

/**
 * Links watch-next and flag events to one PlayerWatchLoadRequest, whose fields the consumers write.
 */
final class WatchNextResponseHolder implements SessionBinder {
    final PlayerWatchLoadRequest owner;

    public WatchNextResponseHolder(PlayerWatchLoadRequest playbackRequest) {
        owner = playbackRequest;
    }

    @Override
    public final Disposable[] bind(PlaybackComponent source) {
        throw null;
    }
}
