/*
 * Pairs a playback request with the position, in milliseconds, at which to move to it. withUpdate
 * gives a new QueuedVideo holding a copied request that reports to another listener, without
 * assigning any field of the original request.
 */
package unnamed;

public final class QueuedVideo {
    public final StreamPlaybackRequest video;
    public final long transitionPositionMs;

    public QueuedVideo(StreamPlaybackRequest video, long transitionPositionMs) {
        this.video = video;
        this.transitionPositionMs = transitionPositionMs;
    }

    public final QueuedVideo withUpdate(PlayerListener entryListener) {
        StreamPlaybackRequest original = this.video;
        StreamPlaybackRequest mediaUpdate = new StreamPlaybackRequest(original);
        mediaUpdate.listener2 = entryListener;
        // The new error sink comes from the original request's sink via withListener, so it
        // carries the new listener too.
        mediaUpdate.errorSink = original.errorSink.withListener(entryListener);
        return new QueuedVideo(mediaUpdate, this.transitionPositionMs);
    }

    @Override
    public final String toString() {
        StreamPlaybackRequest video = this.video;
        return "QueuedVideo(cpn=" + video.cpn + " position=" + video.position + " " + video.streamingData + " transitionPositionMs=" + this.transitionPositionMs + ")";
    }
}
