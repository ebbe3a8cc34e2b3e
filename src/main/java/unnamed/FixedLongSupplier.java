/*
 * Returns the same long, captured at construction, from every getAsLong call.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class FixedLongSupplier implements LongSupplier {
    public final long value;

    public FixedLongSupplier(long j) {
        this.value = j;
    }

    @Override // java.util.function.LongSupplier
    public final long getAsLong() {
        return this.value;
    }
}
