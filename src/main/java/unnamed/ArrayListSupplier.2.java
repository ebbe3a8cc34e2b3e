package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Returns a fresh mutable ArrayList on each call.
 */
public final class ArrayListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList<>();
    }
}
