/*
 * Runnable that stores the current clock time into readyMillis, but only while readyMillis still
 * holds -1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ServingContextListener implements Runnable {
    public final AtomicLong readyMillis;
    public final ServingContextCache cache;

    public ServingContextListener(AtomicLong atomicLong, ServingContextCache servingContextCache) {
        this.readyMillis = atomicLong;
        this.cache = servingContextCache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long epochMilli = this.cache.clock.now().toEpochMilli();
        // Once a time is stored, later runs fail the compare and leave the first recorded time in
        // place.
        this.readyMillis.compareAndSet(-1L, epochMilli);
    }
}
