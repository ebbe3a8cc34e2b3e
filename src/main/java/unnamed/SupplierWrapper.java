package unnamed;

import com.google.common.base.Supplier;

/**
 * Wraps a supplier; get() reads the wrapped supplier on each call.
 */
public final class SupplierWrapper {
    public final Supplier delegate;

    public SupplierWrapper(Supplier delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        return delegate.get();
    }
}
