package unnamed;

/**
 * Wraps an AdRankingState. A ValueGetterMap holds at most one of these.
 */
public final class AdPlaybackStateValue extends Value {
    public AdPlaybackStateValue(AdRankingState adPlaybackState) {
        super(adPlaybackState);
    }
}
