/*
 * Creates a new bwja on every get: from an empty Optional when present is true, and with the
 * no-argument constructor otherwise.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

public final class OptionalBufferSupplier implements Supplier {
    public final boolean present;

    public OptionalBufferSupplier(boolean present) {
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
