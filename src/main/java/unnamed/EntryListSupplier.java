package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Supplies a new mutable ArrayList on every call, so getTopEntries returns a list of its own.
 */
public final class EntryListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
