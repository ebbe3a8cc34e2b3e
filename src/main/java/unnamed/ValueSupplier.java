/*
 * Supplier that returns the single value given at construction, unchanged on every call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {

    public final Object value;

    public ValueSupplier(Object result) {
        this.value = result;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
