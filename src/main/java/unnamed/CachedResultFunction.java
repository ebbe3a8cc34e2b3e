/*
 * Function that ignores its input and returns whatever byte string the cache's cachedBytes
 * reference currently holds, possibly null.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.ByteString;

public final class CachedResultFunction implements Function {
    public final ServingContextCacheImpl cache;

    public CachedResultFunction(ServingContextCacheImpl physical) {
        this.cache = physical;
    }

    @Override
    public final Object apply(Object obj) {
        // The reference is read when apply runs, not when the function is built.
        return (ByteString) this.cache.cachedBytes.get();
    }
}
