package unnamed;

/**
 * What EventListenerBase's tracking callbacks (onTrackingStarted/onTrackingEnded) are handed; no member of it
 * is read anywhere in the tree, so it carries nothing.
 */
public final class TrackingInfo {
}
