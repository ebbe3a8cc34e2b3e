/*
 * Supplies a new, empty ArrayList each time get is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public Object get() {
        return new ArrayList();
    }
}
