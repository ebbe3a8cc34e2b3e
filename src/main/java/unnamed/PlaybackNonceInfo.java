package unnamed;

/**
 * Fields are volatile so writes are visible across threads; both start as "-".
 */
public final class PlaybackNonceInfo {
    public volatile String playbackNonce = "-";

    public volatile String clientName = "-";
}
