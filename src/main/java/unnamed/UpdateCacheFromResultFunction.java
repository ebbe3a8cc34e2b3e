/*
 * Final step of OfflineProtoCache.loadFromCache. An empty input stays empty, while a loaded result
 * fills the cache's response and record and then goes through fetchIfStale.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

public final class UpdateCacheFromResultFunction implements AsyncFunction {
    public final OfflineProtoCache cache;

    public UpdateCacheFromResultFunction(OfflineProtoCache offlineProtoCache) {
        cache = offlineProtoCache;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Optional optional = (Optional) obj;
        optional.getClass();
        ListenableFuture future;
        if (optional.isEmpty()) {
            Optional empty = Optional.empty();
            future = Futures.immediateFuture(empty);
        } else {
            OfflineProtoCache offlineProtoCache = cache;
            OfflineCacheResult offlineCacheResult = (OfflineCacheResult) optional.get();
            // Both fields must be set before fetchIfStale runs. It dereferences both and uses the
            // record's identity to decide whether to return the response or remove the entry.
            offlineProtoCache.response = offlineCacheResult.getResponse();
            offlineProtoCache.offlineProto = offlineCacheResult.getOfflineProto();
            future = offlineProtoCache.fetchIfStale();
        }
        return future;
    }
}
