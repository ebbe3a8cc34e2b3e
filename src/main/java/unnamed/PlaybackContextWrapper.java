package unnamed;

/**
 * Value subclass holding a PlaybackContext passed unchanged to the Value constructor.
 */
public final class PlaybackContextWrapper extends Value {
    public PlaybackContextWrapper(PlaybackContext value) {
        super(value);
    }
}
