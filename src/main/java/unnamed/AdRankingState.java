package unnamed;

/**
 * The value held by AdPlaybackStateValue: an optional label and the ad's ranking info.
 */
public final class AdRankingState {
    public AdRankingInfo adInfo;
    public String label;
}
