package unnamed;

/**
 * Only its class object is used: the monitor that the fetch controller calls of the async wrapper run under.
 */
public final class PlaybackLock {
    private PlaybackLock() {
    }
}
