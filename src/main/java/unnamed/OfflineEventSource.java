package unnamed;

/**
 * Source of offline events, provided as a non-null binding by OfflineEventSourceFactory. The callers
 * in the tree only cast to it and check it for null; no member of it is read here.
 */
public final class OfflineEventSource {
}
