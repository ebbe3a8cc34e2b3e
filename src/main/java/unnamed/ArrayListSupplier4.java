/*
 * Returns a fresh, empty ArrayList on every get call, for use as a collector's collection factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier4 implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
