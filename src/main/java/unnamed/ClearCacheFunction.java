/*
 * Runs after a store update finishes and drops the cache's in-memory record and response, so the
 * next load reads the store again; the update's Void result passes through unchanged.
 */
package unnamed;

public final class ClearCacheFunction implements com.google.common.base.Function {
    public final OfflineProtoCache cache;

    public ClearCacheFunction(OfflineProtoCache offlineProtoCache) {
        cache = offlineProtoCache;
    }

    @Override
    public final Object apply(Object obj) {
        OfflineProtoCache offlineProtoCache = cache;
        Void result = (Void) obj;
        offlineProtoCache.offlineProto = null;
        offlineProtoCache.response = null;
        return result;
    }
}
