package unnamed;

/**
 * Runnable that sends a fixed event tag and this stream's cache key through the player's DRM
 * session.
 */
public final class ReportEventTask implements Runnable {
    public final StreamRequest player;
    public final StreamInfo info;

    public ReportEventTask(StreamRequest player, StreamInfo info) {
        this.player = player;
        this.info = info;
    }

    @Override
    public final void run() {
        this.player.drmSession.send("pmqs", this.info.getCacheKey());
    }
}
