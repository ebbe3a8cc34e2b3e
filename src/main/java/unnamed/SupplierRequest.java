/*
 * A request whose payload comes from a supplier: each create() call invokes it and casts the
 * result, so a result of another type throws ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierRequest extends BaseRequest3 {
    private final Supplier supplier;

    public SupplierRequest(Supplier supplier, BackoffState config, EventHandlerHolder eventHandlerHolder) {
        super(config, eventHandlerHolder);
        this.supplier = supplier;
    }

    @Override
    protected final Payload create() {
        return (Payload) this.supplier.get();
    }
}
