/*
 * Wraps one Guava Supplier in a final field set at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SupplierHolder {
    public final Supplier supplier;

    public SupplierHolder(Supplier supplier) {
        this.supplier = supplier;
    }
}
