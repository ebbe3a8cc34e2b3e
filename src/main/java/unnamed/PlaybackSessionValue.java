/*
 * Wraps a PlaybackSession as a Value keyed by this class.
 */
package unnamed;

public final class PlaybackSessionValue extends Value {
    public PlaybackSessionValue(PlaybackSession playbackSession) {
        super(playbackSession);
    }
}
