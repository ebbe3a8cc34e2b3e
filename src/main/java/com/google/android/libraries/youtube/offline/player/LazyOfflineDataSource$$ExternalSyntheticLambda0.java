/*
 * Supplies a stacked DataSource for offline playback, built anew on each get() from the upstream
 * source and the settings captured at construction. The upstream is first wrapped in a
 * RestrictedDataSource. Each in-progress offline item from the cache then adds an ItemDataSource
 * layer over the stack built so far, paired with a CachingDataSource keyed by the stored key. When
 * encrypt is set, that layer is further wrapped in a CacheLengthDataSource that takes the cache
 * config.
 */
package com.google.android.libraries.youtube.offline.player;

import androidx.media3.datasource.DataSource;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.common.base.Supplier;

import java.util.Iterator;

import unnamed.CacheConfig;
import unnamed.CacheKeySpec;
import unnamed.CacheLengthDataSource;
import unnamed.CachingDataSource;
import unnamed.ItemDataSource;
import unnamed.ItemMetadata;
import unnamed.MediaEventDispatcher;
import unnamed.OfflineItem;
import unnamed.OfflineKeyHolder;
import unnamed.RestrictedDataSource;

public final class LazyOfflineDataSource$$ExternalSyntheticLambda0 implements Supplier {
    public final DataSource upstream;
    public final OfflineCacheSupplier offlineCache;
    public final boolean encrypt;
    public final OfflineKeyHolder keyHolder;
    public final MediaEventDispatcher dispatcher;
    public final CacheConfig cacheConfig;

    public LazyOfflineDataSource$$ExternalSyntheticLambda0(DataSource upstream, OfflineCacheSupplier offlineCache,
            boolean encrypt, OfflineKeyHolder keyHolder, MediaEventDispatcher dispatcher, CacheConfig cacheConfig) {
        this.upstream = upstream;
        this.offlineCache = offlineCache;
        this.encrypt = encrypt;
        this.keyHolder = keyHolder;
        this.dispatcher = dispatcher;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public final Object get() {
        DataSource restrictedDataSource = new RestrictedDataSource(upstream);

        // With no in-progress items the loop does not run, and the result is just the
        // RestrictedDataSource.
        Iterator<OfflineItem> iterator = offlineCache.listInProgressFiles().iterator();
        DataSource currentDataSource = restrictedDataSource;
        // Wraps the upstream source once per offline item, innermost first.
        while (iterator.hasNext()) {
            boolean shouldEncrypt = encrypt;
            OfflineItem offlineItem = iterator.next();
            int flags = shouldEncrypt ? 12 : 4;
            MediaEventDispatcher mediaEventDispatcher = dispatcher;
            OfflineKeyHolder keyHolderInstance = keyHolder;
            ItemMetadata metadata = offlineItem.metadata;
            CacheKeySpec cacheKeySpec = new CacheKeySpec("Offline");
            // The key is fetched from the store again for every item rather than once per call.
            byte[] encryptionKey = keyHolderInstance.store.getKey(keyHolderInstance.preferences).getEncoded();
            CachingDataSource cachingDataSource = new CachingDataSource(encryptionKey, cacheKeySpec);
            // The stack built so far becomes this item's inner source, and the flags value (12
            // with encryption, 4 without) is passed through unchanged.
            ItemDataSource itemDataSource = new ItemDataSource(offlineItem, currentDataSource, cachingDataSource, null, flags, mediaEventDispatcher);
            if (shouldEncrypt) {
                CacheConfig cacheConfigInstance = cacheConfig;
                currentDataSource = new CacheLengthDataSource(offlineItem, itemDataSource, cacheConfigInstance);
            } else {
                currentDataSource = itemDataSource;
            }
        }
        // The layer for the last listed item is the outermost one returned.
        return currentDataSource;
    }
}
