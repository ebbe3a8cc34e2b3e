/*
 * Enumerates four live-stream end sources, each carrying a fixed one-letter string in its public
 * sourceCode field.
 */
package unnamed;

public enum LiveStreamEndSource {
    LIVE_STREAM_END_SOURCE_UNKNOWN("u"),
    LIVE_STREAM_END_SOURCE_HEARTBEAT("h"),
    LIVE_STREAM_END_SOURCE_MEDIA_EMBEDDED("e"),
    LIVE_STREAM_END_SOURCE_MEDIA_RESPONSE("r");

    public final String sourceCode;

    private LiveStreamEndSource(String sourceCode2) {
        this.sourceCode = sourceCode2;
    }
}
