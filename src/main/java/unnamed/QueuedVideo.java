package unnamed;

public final class QueuedVideo {
    public final MutableVideoEntry video;
    public final long transitionPositionMs;

    /**
     * Both values are stored as given, with no checks.
     */
    public QueuedVideo(MutableVideoEntry video, long transitionPositionMs) {
        this.video = video;
        this.transitionPositionMs = transitionPositionMs;
    }

    /**
     * Returns a new QueuedVideo over a new entry built from the current one, with its listener and
     * error sink bound to entryListener. This instance's fields are not reassigned.
     */
    public final QueuedVideo withUpdate(EntryListener entryListener) {
        MutableVideoEntry original = this.video;
        MutableVideoEntry mediaUpdate = new MutableVideoEntry(original);
        mediaUpdate.listener2 = entryListener;
        mediaUpdate.errorSink = original.errorSink.withListener(entryListener);
        return new QueuedVideo(mediaUpdate, this.transitionPositionMs);
    }

    @Override
    public final String toString() {
        VideoEntry video = this.video;
        return "QueuedVideo(cpn=" + video.cpn + " position=" + video.position + " " + video.streamingData + " transitionPositionMs=" + this.transitionPositionMs + ")";
    }
}
