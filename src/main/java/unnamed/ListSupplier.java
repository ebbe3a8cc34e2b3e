/*
 * Supplies a new, empty, mutable ArrayList on each get call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
