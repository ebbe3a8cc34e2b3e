/*
 * Behaves like OptionalBufferSupplier: each get returns a new bwja, from an empty Optional when
 * present is true and otherwise from the no-argument constructor.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

public final class OptionalBufferSupplierAlt implements Supplier {
    public final boolean present;

    public OptionalBufferSupplierAlt(boolean present) {
        this.present = present;
    }

    @Override
    public final Object get() {
        bwja buffer;
        if (present) {
            Optional emptyOptional = Optional.empty();
            buffer = new bwja(emptyOptional);
        } else {
            buffer = new bwja();
        }
        return buffer;
    }
}
