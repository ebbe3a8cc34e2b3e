package unnamed;

/**
 * Log tags of the net classes. DelayedEventService builds its tag with tag("YT.DES", true), and
 * DelayedEventMetricsStore and HttpPingService log under TAG: the same delayed-event tag (the one
 * EventSink2 builds from "YT" and "DES").
 */
public final class NetLogTags {
    public static final String TAG = tag("YT.DES", true);

    private NetLogTags() {
    }

    /** The tag cut to Android's 23-character limit, as LogTags.truncateTag does. */
    public static String tag(String tag, boolean silent) {
        return LogTags.truncateTag(tag, silent);
    }
}
