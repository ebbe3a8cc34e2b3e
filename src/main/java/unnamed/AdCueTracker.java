package unnamed;

/**
 * Tracks the ad cue points of the playing content. The active tracker subscribes to the player's
 * events with onEvent and drops its subscriptions on onReset when another tracker takes over.
 */
public interface AdCueTracker {
    /** Disposes of the subscriptions made by the last onEvent call. */
    void onReset();

    /** Subscribes to the given stream of player events. */
    void onEvent(Observable2 events);

    /** Whether an ad cue point covers the given playback position. */
    boolean acceptsPosition(long position);
}
