/*
 * ValueConsumer that ignores the value it receives and calls clearPending and then finishSession
 * on the shared VideoStats2Client.
 */
package unnamed;

public final class VideoStatsStringConsumer implements ValueConsumer {
    public final VideoStats2Client videoStats;

    public VideoStatsStringConsumer(VideoStats2Client videoStats) {
        this.videoStats = videoStats;
    }

    @Override
    public final void accept(Object obj) {
        VideoStats2Client videoStats = this.videoStats;
        videoStats.clearPending();
        videoStats.finishSession();
    }
}
