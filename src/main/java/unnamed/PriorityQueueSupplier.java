/*
 * Supplies a new, empty PriorityQueue on each get(), using natural ordering since no comparator is
 * given.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.function.Supplier;

public final class PriorityQueueSupplier implements Supplier {
    
    public PriorityQueueSupplier() {}

    @Override
    public final Object get() {
        return new PriorityQueue();
    }
}
