/*
 * Supplies a constant captured at construction; PlatypusExecutorRunnable passes a clock reading
 * taken before submission this way.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class FixedTimeSupplier implements LongSupplier {
    public final long value;

    public FixedTimeSupplier(long j) {
        this.value = j;
    }

    @Override // java.util.function.LongSupplier
    public final long getAsLong() {
        return this.value;
    }
}
