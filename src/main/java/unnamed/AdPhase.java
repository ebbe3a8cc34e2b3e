package unnamed;

/**
 * A quartile progress event of an ad during active playback: 25, 50 or 75 percent played. The proto
 * numbers of these values appear nowhere in the tree, so this enum has none (no number, nothing of it
 * on the wire); only the constants that the tree names are here. Users that read a number stay out.
 */
public enum AdPhase {
    PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT25,
    PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT50,
    PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT75
}
