/*
 * Feeds a loaded settings message into CachedSettingsStore's cache inside an async chain, then
 * returns a future of whatever the cache holds.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class CacheValueFunction implements AsyncFunction {
    public final CachedSettingsStore cachedStore;

    public CacheValueFunction(CachedSettingsStore cachedSettingsStore) {
        this.cachedStore = cachedSettingsStore;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CachedSettingsStore cachedSettingsStore = this.cachedStore;
        cachedSettingsStore.cacheValue((MessageLite) obj);
        // cacheValue keeps only the first value, so if the cache was already filled, this returns
        // that earlier value rather than obj.
        return Futures.immediateFuture(cachedSettingsStore.cached.get());
    }
}
