/*
 * Queue update strategy that holds the videos to queue. QueueDiffBase logs it with code ey or y,
 * and its equality and hashing depend only on the list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class YoloAppendList extends QueueDiffBase {
    public final List videosToQueue;

    public YoloAppendList(List videosToQueue) {
        super();
        this.videosToQueue = videosToQueue;
        // A null list throws NullPointerException through getClass, so construction never
        // completes with a null list.
        if (videosToQueue == null) {
            videosToQueue.getClass();
        }
    }

    @Override
    public final List getVideosToQueue() {
        return this.videosToQueue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YoloAppendList) && Objects.equals(this.videosToQueue, ((YoloAppendList) obj).videosToQueue);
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
