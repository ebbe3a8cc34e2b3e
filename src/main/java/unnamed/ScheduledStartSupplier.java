/*
 * Reads lastScheduledNanos at each call rather than at construction, so it follows the most recent
 * due time. Used as a TimedRunnable start supplier, it makes the queue delay count from that due
 * time.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class ScheduledStartSupplier implements LongSupplier {
    public final PlatypusScheduledExecutor executor;

    public ScheduledStartSupplier(PlatypusScheduledExecutor platypusScheduledExecutor) {
        this.executor = platypusScheduledExecutor;
    }

    @Override // java.util.function.LongSupplier
    public final long getAsLong() {
        return this.executor.lastScheduledNanos;
    }
}
