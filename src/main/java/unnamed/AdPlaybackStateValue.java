package unnamed;

/**
 * Wraps an AdPlaybackState. A ValueGetterMap holds at most one of these.
 */
public final class AdPlaybackStateValue extends Value {
    public AdPlaybackStateValue(AdPlaybackState adPlaybackState) {
        super(adPlaybackState);
    }
}
