package unnamed;

import java.util.ArrayDeque;
import java.util.function.Function;

/**
 * Makes the empty queue for a key the first time a label is queued under it (the mapping function
 * IdentityRequestQueue hands to computeIfAbsent). Each key gets its own queue.
 */
public final class QueueFactory implements Function {
    public QueueFactory() {
    }

    @Override
    public final Object apply(Object key) {
        return new ArrayDeque();
    }
}
