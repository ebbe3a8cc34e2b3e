package unnamed;

import j$.util.Optional;

/**
 * Looks up the ad break state of the current ad playback session (AdSlotController).
 */
public interface AdBreakLookup {
    /** The active session's state, or empty when there is none. */
    Optional getAdBreaks();

    /** The active session when it matches the position and ad id, else empty. */
    Optional findAdBreak(long absolutePositionMs, String adId);
}
