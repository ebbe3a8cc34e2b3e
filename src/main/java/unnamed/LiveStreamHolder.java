package unnamed;

/**
 * Holds the live stream of a manifestless live period; ManifestlessLiveMediaPeriod$$Lambda$0
 * reads it each time it is asked.
 */
public class LiveStreamHolder {
    public Object liveStream;
}
