/*
 * Supplies a new empty TreeSet, in natural ordering, on every call.
 */
package unnamed;

import java.util.TreeSet;
import java.util.function.Supplier;

public final class TreeSetSupplier implements Supplier {
    @Override
    public final Object get() {
        return new TreeSet();
    }
}
