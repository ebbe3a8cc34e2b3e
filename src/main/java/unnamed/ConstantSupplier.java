package unnamed;

import java.util.function.Supplier;

/**
 * Supplier that returns the object given at construction on every get, the same reference each
 * time.
 */
public final class ConstantSupplier implements Supplier {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
