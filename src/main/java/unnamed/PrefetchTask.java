/*
 * Runnable that asks the source's streaming data for the manifest of its video id and discards the
 * result; YtVodMediaSource runs it on an executor.
 */
package unnamed;

public final class PrefetchTask implements Runnable {
    public final VideoSource source;

    public PrefetchTask(VideoSource videoSource) {
        source = videoSource;
    }

    @Override
    public final void run() {
        VideoSource source = this.source;
        source.streamingData.getManifest(source.videoId);
    }
}
