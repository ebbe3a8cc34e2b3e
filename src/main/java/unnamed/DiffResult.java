/*
 * Holds the outcome of comparing a planned queue with the current one. The single constructor
 * always builds a compatible result, so the only varying data is the list of videos to queue.
 * equals, hashCode and toString all rest on that list, while the other fields stay fixed at false
 * and null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DiffResult {
    public final boolean isQueueIncompatible;
    public final List videosToQueue;
    public final Integer indexOfOptimisticAppendMismatch;
    public final String reasonForOptimisticAppendMismatch;

    public DiffResult(List videosToQueue) {
        this.isQueueIncompatible = false;
        this.videosToQueue = videosToQueue;
        this.indexOfOptimisticAppendMismatch = null;
        this.reasonForOptimisticAppendMismatch = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DiffResult)) {
                return false;
            }
            DiffResult diffResult = (DiffResult) obj;
            boolean z = diffResult.isQueueIncompatible;
            if (!Objects.equals(this.videosToQueue, diffResult.videosToQueue)) {
                return false;
            }
            Integer num = diffResult.indexOfOptimisticAppendMismatch;
            String str = diffResult.reasonForOptimisticAppendMismatch;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null list makes hashCode throw NullPointerException, while equals treats two null
        // lists as equal through Objects.equals.
        return (this.videosToQueue.hashCode() + 38347) * 961;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DiffResult(isQueueIncompatible=false, videosToQueue=" + this.videosToQueue + ", indexOfOptimisticAppendMismatch=null, reasonForOptimisticAppendMismatch=null)";
    }
}
