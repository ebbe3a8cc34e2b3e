package unnamed;

/**
 * Counts the runs in progress. A run is counted by increment() before it starts and uncounted
 * under lock when it ends; the one that brings count to zero wakes every thread waiting on lock.
 */
public final class CountingRunTracker {
    public final Object lock = new Object();
    public int count;

    public final void increment() {
        synchronized (this.lock) {
            this.count++;
        }
    }
}
