package unnamed;

/**
 * Append diff that carries only the videos to queue.
 */
public final class YoloAppendList extends QueueDiffBase {
    public final VideoList videosToQueue;

    /**
     * A null list throws NullPointerException from the constructor.
     */
    public YoloAppendList(VideoList videosToQueue) {
        super();
        this.videosToQueue = videosToQueue;
        if (videosToQueue == null) {
            videosToQueue.getClass();
        }
    }

    @Override
    public final VideoList getVideosToQueue() {
        return this.videosToQueue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YoloAppendList) && Objects2.equal(this.videosToQueue, ((YoloAppendList) obj).videosToQueue);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.videosToQueue.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "YoloAppendList(videosToQueue=" + this.videosToQueue + ")";
    }
}
