package unnamed;

/**
 * Posted when an offline video is deleted; the PPSV pair holder rebuilds its pair on it.
 */
public final class OfflineVideoDeleteEvent {
}
