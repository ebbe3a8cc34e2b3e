package unnamed;

/**
 * The ad measurement frame event that AdSlotEvents.getQuartileEvents is asked about. A plain enum
 * of the constants the tree names (in name order); their numbers appear nowhere, so readers of an
 * ordinal (AdUriExtractor) are not pinned by this order.
 */
public enum FrameEventType {
    ABANDON,
    AUDIO_AUDIBLE,
    AUDIO_MEASURABLE,
    COMPLETE,
    EXIT_FULLSCREEN,
    FIRST_QUARTILE,
    FULLSCREEN,
    MIDPOINT,
    PAUSE,
    RESUME,
    SKIP,
    SKIP_SHOWN,
    START,
    SUSPEND,
    THIRD_QUARTILE
}
