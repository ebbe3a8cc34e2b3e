/*
 * Moves every chunk queued on the owner's pendingChunks list into a local list while holding that
 * list's lock, clearing the shared list, and returns early when nothing is queued.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrainPendingTask implements Runnable {
    public final SegmentSampleQueue owner;

    public DrainPendingTask(SegmentSampleQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        List localBuffer = new ArrayList<>();
        SegmentSampleQueue q = owner;

        List pending = q.pendingChunks;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            localBuffer.addAll(pending);
            pending.clear();
        }

        // Dispatch runs after the synchronized block, so the pendingChunks lock is not held while
        // segments are handled.
        q.dispatchPendingSegments(localBuffer);
    }
}
