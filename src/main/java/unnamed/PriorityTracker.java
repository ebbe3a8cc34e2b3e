/*
 * Tracks active integer priorities in a queue that orders the largest first, and caches the
 * largest in highestPriority. Removal happens under the lock, recomputes that cache and wakes
 * every thread waiting on the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.PriorityQueue;

public final class PriorityTracker {
    public final PriorityQueue priorities = new PriorityQueue(Collections.reverseOrder());
    public final Object lock = new Object();
    public int highestPriority = Integer.MIN_VALUE;

    public final void removePriority(int i) {
        synchronized (this.lock) {
            int highest = Integer.MIN_VALUE;
            // Only one instance is removed when a priority was added more than once, so for 7, 7
            // and 3, removing 7 leaves 7 as the highest. Removing an absent value changes nothing,
            // yet the cache is still reset and waiters are still notified.
            this.priorities.remove(Integer.valueOf(i));
            if (!this.priorities.isEmpty()) {
                highest = ((Integer) this.priorities.peek()).intValue();
            }
            // An empty queue resets the cache to Integer.MIN_VALUE.
            this.highestPriority = highest;
            this.lock.notifyAll();
        }
    }
}
