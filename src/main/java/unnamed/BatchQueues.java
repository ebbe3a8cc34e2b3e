/*
 * Holds pending-event and pending-result ArrayDeques, a flush-scheduled marker and a plain object
 * to lock on.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class BatchQueues {
    public final Queue pendingEvents;
    public final Queue pendingResults;
    public boolean flushScheduled;
    public final Object lock = new Object();

    {
        this.pendingEvents = new ArrayDeque();
        this.pendingResults = new ArrayDeque();
    }
}
