/*
 * Weighs each CacheItem for LruMemoryCache's LRU store, so the maximum size passed to the
 * constructor is counted in these units. When an entry leaves the store, it also drops that
 * entry's file-name link from the owner's two index maps.
 */
package unnamed;

import android.util.LruCache;

final class ByteSizeLruCache extends LruCache {
    final LruMemoryCache owner;

    public ByteSizeLruCache(LruMemoryCache ownerParam, int maxSize) {
        super(maxSize);
        owner = ownerParam;
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue)
    {
        String keyString = (String) key;
        CacheItem oldEntry = (CacheItem) oldValue;
        CacheItem newEntry = (CacheItem) newValue;

        CacheListener listener = owner.listener;
        // Only evictions of a real entry reach the listener, together with the store size after
        // the removal.
        if (listener != null && evicted && oldEntry != null) {
            listener.onEntryAdded(keyString, oldEntry, size());
        }

        // This runs on removal, replacement and eviction. The owner lock is taken because LruCache
        // calls this method outside its own lock, and the owner's synchronized methods guard both
        // maps.
        synchronized (owner) {
            // reverseIndex maps an identifier to a file name, so the removed value is the file
            // name whose forward link must also go.
            String indexedCacheIdentifier = (String) owner.reverseIndex.remove(keyString);
            if (indexedCacheIdentifier != null) {
                owner.forwardIndex.remove(indexedCacheIdentifier);
            }
        }
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        // Values of type 2 are weighed by their size, scaled in tenths when the multiplier
        // exceeds 10; other payloads by their byte count.
        String keyString = (String) key;
        CacheItem cacheItem = (CacheItem) value;
        int valueSize;

        if (cacheItem.getPayload().getType() == 2) {
            valueSize = ((CachedValue) cacheItem.getPayload().getValue()).size;
            if (owner.sizeMultiplier > 10) {
                // The product is computed as a long so it cannot overflow an int before the clamp.
                // For example, size 1000 with multiplier 15 gives 1000*15/10 = 1500.
                long valueSizeScaledPlus =
                        ((long) valueSize * owner.sizeMultiplier) / 10;
                if (valueSizeScaledPlus > 2147483647L) {
                    valueSize = 2147483647;
                } else if (valueSizeScaledPlus < -2147483648L) {
                    valueSize = -2147483648;
                } else {
                    valueSize = (int) valueSizeScaledPlus;
                }
            }
        } else {
            valueSize = cacheItem.getPayload().getBytes().length;
        }
        return valueSize;
    }
}
