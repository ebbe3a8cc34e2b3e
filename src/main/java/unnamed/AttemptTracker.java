/*
 * Groups an index, a shared AtomicInteger counter and an ErrorHandler as final fields, with no
 * behavior of its own.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AttemptTracker {
    public final int index;
    public final AtomicInteger counter;
    public final ErrorHandler errorHandler;

    public AttemptTracker(int i, AtomicInteger atomicInteger, ErrorHandler errorHandler) {
        this.index = i;
        this.counter = atomicInteger;
        this.errorHandler = errorHandler;
    }
}
