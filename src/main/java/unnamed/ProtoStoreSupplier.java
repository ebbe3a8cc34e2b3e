/*
 * Forwards to a wrapped supplier and casts its value, so anything that is not an
 * OfflineStoreConfig fails with ClassCastException.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ProtoStoreSupplier implements Supplier {
    public final Supplier supplier;

    public ProtoStoreSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return (OfflineStoreConfig) supplier.get();
    }
}
