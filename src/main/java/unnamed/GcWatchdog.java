package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;

/**
 * Observes caches for garbage collection. A cache owner adds a weak reference to its cache, made
 * on {@link #referenceQueue}, to {@link #references}; the set keeps the reference itself
 * reachable, and the reference is queued once the cache is collected.
 */
public final class GcWatchdog {
    /** Weak references to the observed caches. */
    public final Set references = Collections.newSetFromMap(new ConcurrentHashMap());

    /** Queue the observed references are made on. */
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
}
