/*
 * Error listener that VideoStatsPingTask attaches to each video stats ping; any error response
 * only sets the client's hasError flag, ignoring the exception.
 */
package unnamed;

public final class VideoStatsErrorListener implements ErrorListener {
    public final VideoStats2Client videoStats;

    public VideoStatsErrorListener(VideoStats2Client videoStats) {
        this.videoStats = videoStats;
    }

    @Override
    public final void onErrorResponse(TrafficException responseHandler) {
        VideoStats2Client videoStats = this.videoStats;
        videoStats.hasError = true;
    }
}
