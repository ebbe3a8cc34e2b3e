/*
 * Counts up from 1 on one static AtomicInteger shared by all instances, so concurrent callers get
 * distinct values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceIdGenerator implements IdGenerator {
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    @Override
    public final int nextId() {
        return idCounter.getAndIncrement();
    }
}
