package unnamed;

/**
 * Posted when one video is added to offline storage; the PPSV pair holder rebuilds its pair on it.
 */
public final class OfflineSingleVideoAddEvent {
}
