package unnamed;

/**
 * A playback error event that says whether playback may skip past it. SkippableMedialibErrorEvent
 * is the value implementation.
 */
abstract class SkippableErrorEvent {
    public abstract PlaybackError getMedialibErrorEvent();

    public abstract boolean canSkip();
}
