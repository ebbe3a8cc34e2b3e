/*
 * Ignores its Void input and calls the supplier again on each apply, returning whatever the
 * supplier produces.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Function;

public final class SupplierMapper implements Function {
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
