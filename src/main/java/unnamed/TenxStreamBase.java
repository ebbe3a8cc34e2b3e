/*
 * Abstract read-only view of a stream: its blackouts, its streamer URL and its channel id.
 */
package unnamed;

public abstract class TenxStreamBase {
    public abstract TenxBlackouts getBlackouts();

    public abstract TenxStreamerUrlBase getStreamerUrl();

    public abstract String getChannelId();
}
