/*
 * Supplier that returns a new empty HashSet on each get call.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Supplier;

public final class HashSetFactory implements Supplier {
    @Override
    public final Object get() {
        return new HashSet();
    }
}
