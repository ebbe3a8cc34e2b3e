package unnamed;

/**
 * The ad break a PlayerView is set to show; PlayerStateConsumer3 passes UNKNOWN when playback
 * state resets.
 */
public enum AdBreakKind {
    UNKNOWN
}
