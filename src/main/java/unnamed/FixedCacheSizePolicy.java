/*
 * Size policy that returns the constructor's size on every call, ignoring current usage, and does
 * nothing when given a file supplier.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class FixedCacheSizePolicy implements CacheSizePolicy {
    private final long size;

    public FixedCacheSizePolicy(long size) {
        this.size = size;
    }

    @Override
    public final long computeSize(long oldCapacity) {
        return this.size;
    }

    @Override
    public final void setFileSupplier(Supplier fileSupplier) {
    }
}
