package unnamed;

import com.google.common.base.Supplier;

/**
 * Ignores its Void input and returns whatever the supplier yields on each call.
 */
public final class SupplierMapper implements bacb {
    public final Supplier supplier;

    @Override
    public final Object apply(Object o) {
        Void unused = (Void) o;
        return this.supplier.get();
    }

    public SupplierMapper(Supplier supplier) {
        this.supplier = supplier;
    }
}
