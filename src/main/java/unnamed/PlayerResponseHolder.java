/*
 * Holds the request whose playerResponse field TimingSnapshotConsumer writes through owner.
 */
package unnamed;

final class PlayerResponseHolder implements SessionBinder {
    final PlaybackRequest owner;

    public PlayerResponseHolder(PlaybackRequest playbackRequest) {
        owner = playbackRequest;
    }

    @Override
    public final Disposable[] bind(PlaybackComponent source) {
        throw null;
    }
}
