/*
 * Returns a newly created empty ArrayList each time get is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier3 implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
