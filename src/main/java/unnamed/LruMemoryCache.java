/*
 * Holds cache items in memory in a size-bounded LRU store. Next to it sit two maps that link file
 * names to cache identifiers one to one. Reads and writes go through methods synchronized on this
 * object, and the LRU subclass takes the same lock to drop links when entries leave. Freshness is
 * judged by comparing each entry's ttl, in epoch milliseconds, with the injected clock.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * An implementation of {@link CacheBase} that delegates to an {@link android.util.LruCache}. Two
 * instances of this type will not delegate to the same LruCache instance.
 */
public final class LruMemoryCache implements CacheBase, ExtendedEvents {
    private final LruCache cache;

    private final TimeSource clock;

    public final Map forwardIndex;
    public final Map reverseIndex;

    public final CacheListener listener;

    public final int sizeMultiplier;

    public LruMemoryCache(TimeSource clock, int maxSize, CacheListener listener,
            FlagConfig flags) {
        this.cache = new ByteSizeLruCache(this, maxSize);
        this.clock = clock;
        forwardIndex = new HashMap();
        reverseIndex = new HashMap();
        // This value is read once here; sizeOf scales value sizes by it only when it is above 10.
        sizeMultiplier = flags.getInt(1074290029);

        this.listener = listener;
        if (listener != null) {
            // At construction the listener's onError receives the configured maximum size.
            listener.onError(maxSize);
        }
    }

    @Override
    public final synchronized void link(String fileName, String cacheIdentifier) {
        // Keeps the two maps inverse. Linking "a" to "X" and then "a" to "Y" removes X from
        // reverseIndex; linking "b" to "Y" next removes "a" from forwardIndex.
        String currentCacheIdentifier = (String) forwardIndex.put(fileName, cacheIdentifier);
        if (currentCacheIdentifier != null && !currentCacheIdentifier.equals(cacheIdentifier)) {
            reverseIndex.remove(currentCacheIdentifier);
        }

        String currentFileName = (String) reverseIndex.put(cacheIdentifier, fileName);
        if (currentFileName != null && !currentFileName.equals(fileName)) {
            forwardIndex.remove(currentFileName);
        }
    }

    @Override
    public final synchronized int size() {
        return cache.size();
    }

    @Override
    public final synchronized CacheItem getEntry(String cacheIdentifier) {
        return (CacheItem) cache.get(cacheIdentifier);
    }

    @Override
    public final synchronized void clear() {
        forwardIndex.clear();
        reverseIndex.clear();
        if (listener != null) {
            // The listener gets the size before evictAll runs, and each eviction then passes
            // through entryRemoved.
            listener.onProgress(cache.size());
        }
        cache.evictAll();
    }

    // Not supported by the in-memory cache.
    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final synchronized void put(String cacheIdentifier, CacheItem entry) {
        cache.put(cacheIdentifier, entry);
    }

    @Override
    public final synchronized void remove(String cacheIdentifier) {
        cache.remove(cacheIdentifier);
    }

    @Override
    public final boolean contains(String cacheIdentifier) {
        CacheItem entry = getEntry(cacheIdentifier);
        // An entry whose ttl equals the current millisecond still counts, so ttl 5000 is live at
        // 5000 and stale at 5001. Only the getEntry lookup holds the lock.
        return entry != null
            && clock.instant().toEpochMilli()
            <= ((CacheMetadataImpl) entry.getMetadata()).ttl;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final synchronized void invalidate(String cacheIdentifier) {
        cache.remove(cacheIdentifier);
    }

    @Override
    public final synchronized void updateEntry(String cacheIdentifier, Function extension) {
        CacheItem entry = (CacheItem) cache.get(cacheIdentifier);
        // Missing or expired entries are left untouched, and the holder flag is not set for them.
        if (entry != null && (clock.instant().toEpochMilli()
                <= ((CacheMetadataImpl) entry.getMetadata()).ttl)) {
            CacheMetadata cacheMetadata = entry.getMetadata();
            Ref.BooleanRef shareGate = ((CacheUpdateFunction) extension).holder;
            bwqh extensionFunc = ((CacheUpdateFunction) extension).extension;

            // The flag is set only when a live entry is found, and anyone sharing the same
            // BooleanRef can see it.
            shareGate.element = true;
            CacheMetadata newMetadata = SharedDataCache.applyExtension(cacheMetadata,
                extensionFunc);

            CacheItemBuilder builder = entry.getReference();
            ((CacheEntryBuilder) builder).metadata = newMetadata;
            // A put under the same identifier replaces the entry, so entryRemoved runs for the old
            // one.
            cache.put(cacheIdentifier, builder.getEntry());
        }
    }
}
