package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Returns a new empty ArrayList on each call, so callers never share a list.
 */
public final class ListSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new ArrayList();
    }
}
