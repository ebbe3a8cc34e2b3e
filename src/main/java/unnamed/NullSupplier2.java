/*
 * Supplier whose get always returns null. Every instance equals every other and hashes to 0, and
 * the int constructor ignores its argument.
 */
package unnamed;

import java.util.function.Supplier;

public final class NullSupplier2 implements Supplier {
    public NullSupplier2() {
    }

    public NullSupplier2(int ignored) {
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NullSupplier2;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
