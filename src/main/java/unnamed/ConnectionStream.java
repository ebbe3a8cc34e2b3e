package unnamed;

/**
 * The count of observers a shared stream waits for before it connects, as PlaybackStreams reads
 * it when it builds one (AutoConnectStream connects on the first).
 */
public final class ConnectionStream {
    /** Connect on the first observer. */
    public static final int defaultCount = 1;

    private ConnectionStream() {
    }
}
