/*
 * Guava FutureCallback at the end of the chain built by AdInfoCache.fetch(), copying a successful
 * result into the cache.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class AdInfoCallback implements FutureCallback {
    final AdInfoCache cache;

    public AdInfoCallback(AdInfoCache adInfoCache) {
        this.cache = adInfoCache;
    }

    @Override
    public final void onSuccess(Object obj) {
        pgd adInfo = (pgd) obj;
        // Locking the cache keeps both writes atomic with respect to its synchronized getters;
        // loaded becomes true on every success.
        synchronized (this.cache) {
            this.cache.limitAdTracking = adInfo.b;
            String str = adInfo.a;
            this.cache.loaded = true;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure is only logged, and the cache keeps its previous values.
        StringConcat.logWithCauseAndChar(AdInfoCache.logger.d(), "Could not retrieve ad info.", "com/google/android/apps/youtube/unplugged/partnerstats/AdInfoCache$1", "onFailure", '\u0091', "AdInfoCache.java", th);
    }
}
