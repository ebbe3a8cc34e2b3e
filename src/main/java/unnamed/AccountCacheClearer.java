/*
 * A hook that empties the CachingAccountLookup's map of cached lookup futures under that lookup's
 * lock, then reports completion with an already-finished future holding null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class AccountCacheClearer implements AccountDataHook {
    public final CachingAccountLookup cache;

    public AccountCacheClearer(CachingAccountLookup cache) {
        this.cache = cache;
    }

    @Override
    public final ListenableFuture handle() {
        CachingAccountLookup cache = this.cache;
        // findAccountId takes the same lock, so a clear never lands between its cache check and
        // its insert.
        synchronized (cache.lock) {
            cache.cache.clear();
        }
        return Futures.immediateFuture(null);
    }
}
