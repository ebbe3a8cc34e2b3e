/*
 * Holds per-key cache state: the length, the readable flag and the editor currently writing the
 * key.
 */
package unnamed;

public final class CacheEntry 
{
    long length;
    boolean readable;
    CacheEditor currentEditor;
    final JournalDiskLruCache cache;
    final String key;

    public CacheEntry(JournalDiskLruCache cache, String key) 
    {
        this.cache = cache;
        this.key = key;
    }
}
