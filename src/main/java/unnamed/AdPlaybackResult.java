package unnamed;

/**
 * A playback result handed to AdPlaybackResultListener; callers only pass it on.
 */
public final class AdPlaybackResult {
}
