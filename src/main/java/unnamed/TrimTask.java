/*
 * Cleanup job sent to the cache's private pool when it is not in serial mode. Under the cache lock
 * it trims to the size limit. When redundant journal lines reach 2000 and at least the entry
 * count, it also rebuilds the journal and resets the counter.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TrimTask implements Callable {
    public final DefaultDiskLruCache cache;

    public TrimTask(DefaultDiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        DefaultDiskLruCache cache = this.cache;
        synchronized (cache) {
            // A closed cache is left alone; IOException from trimming or rebuilding propagates out
            // of call, and the result is always null.
            if (cache.journalWriter == null) return null;
            cache.trimToSize();
            if (cache.redundantOpCount >= 2000) {
                if (cache.redundantOpCount < cache.lruEntries.size()) return null;
                cache.rebuildJournal();
                cache.redundantOpCount = 0;
            }
        }
        return null;
    }
}
