package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the one pending player request: a kotlin.Pair of its video id and its future, or null when
 * there is none. A requester claims it with compareAndSet.
 */
public class PendingRequestTracker {
    public final AtomicReference pending = new AtomicReference();
}
