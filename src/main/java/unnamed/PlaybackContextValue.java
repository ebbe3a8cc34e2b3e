package unnamed;

/**
 * Wraps a PlaybackContext. A ValueGetterMap holds at most one of these.
 */
public final class PlaybackContextValue extends Value {
    public PlaybackContextValue(PlaybackContext playbackContext) {
        super(playbackContext);
    }
}
