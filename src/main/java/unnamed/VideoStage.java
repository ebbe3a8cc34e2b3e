package unnamed;

/**
 * Stages of loading and playing a video, in order: code compares ordinals, so stages from
 * PLAYBACK_LOADED (or READY) onward count as loaded (or ready).
 */
public enum VideoStage implements InterstitialStage {
    NEW,
    PLAYBACK_PENDING,
    PLAYBACK_LOADED,
    PLAYBACK_INTERRUPTED,
    INTERSTITIAL_REQUESTED,
    INTERSTITIAL_PLAYING,
    READY,
    VIDEO_REQUESTED,
    VIDEO_PLAYING,
    ENDED,
    // Named only where a stage event is tested for it; kept last so the ordinals above stay.
    PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES
}
