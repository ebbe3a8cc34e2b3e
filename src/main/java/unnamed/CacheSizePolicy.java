/*
 * Contract for turning current cache usage into a size limit.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface CacheSizePolicy {
    long computeSize(long oldCapacity);

    void setFileSupplier(Supplier fileSupplier);
}
