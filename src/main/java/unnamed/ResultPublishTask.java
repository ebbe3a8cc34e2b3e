/*
 * Loads the dictionary from disk before taking the manager's lock. Under that lock it stores the
 * dictionary only if none is cached yet, so an existing one wins, and it marks prefetching as
 * started.
 */
package unnamed;

public final class ResultPublishTask implements Runnable {
    public final BrotliDictionaryManager manager;

    public ResultPublishTask(BrotliDictionaryManager brotliDictionaryManager) {
        this.manager = brotliDictionaryManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BrotliDictionaryManager manager = this.manager;
        CompressionDictionary dictionary = manager.readDictionaryFromDisk();
        synchronized (manager.lock) {
            if (manager.cachedDictionary == null) {
                manager.cachedDictionary = dictionary;
            }
            manager.prefetchStarted = true;
        }
    }
}
