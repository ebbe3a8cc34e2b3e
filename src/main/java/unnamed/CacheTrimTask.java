/*
 * Trims the cache to its size limit under the cache lock. It also rebuilds the journal once
 * redundant operations grow large.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CacheTrimTask implements Callable
{
    public final JournalDiskLruCache cache;

    public CacheTrimTask(JournalDiskLruCache cache) 
    {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException 
    {
        final JournalDiskLruCache cache = this.cache;
        synchronized (cache)
        {
            // The whole task is skipped when the cache has no journal writer.
            if (cache.journalWriter != null) 
            {
                cache.trimToSize();
                final int redundantOpCount = cache.redundantOpCount;
                // Both limits must be met. For example, 2500 redundant operations with 3000 live
                // entries do not trigger a rebuild, but 2500 with 1000 do.
                if (redundantOpCount >= 2000 && redundantOpCount >= cache.lruEntries.size()) 
                {
                    cache.rebuildJournal();
                    cache.redundantOpCount = 0;
                }
            }
        }
        return null;
    }
}
