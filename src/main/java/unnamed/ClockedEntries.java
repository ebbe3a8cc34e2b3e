package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Pairs a TimeSource with a ConcurrentHashMap so that entries can be shared across threads.
 */
public final class ClockedEntries {
    public final TimeSource store;
    public final Map entries;

    public ClockedEntries(TimeSource clock) {
        Map entries2;
        this.store = clock;
        entries2 = new ConcurrentHashMap();
        this.entries = entries2;
    }
}
