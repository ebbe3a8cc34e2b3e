/*
 * First stage of AdInfoCache.fetch(), run on the cache's executor. It clears fetchStarted and
 * returns an already-completed future holding pge.e of the supplier's Context.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.EoMController;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdInfoFetchStarter implements bbfl {
    public final AdInfoCache cache;

    public AdInfoFetchStarter(AdInfoCache cache) {
        this.cache = cache;
    }

    @Override
    public final ListenableFuture a() {
        // Clearing the flag first lets a later fetch() submit a new task while this run's later
        // stages are still pending.
        this.cache.fetchStarted = false;
        // The cast requires adInfoSupplier to be an AdInfoCallable, which AdInfoCacheFactory
        // supplies; any other Callable throws ClassCastException.
        AdInfoCallable callable = (AdInfoCallable) this.cache.adInfoSupplier;
        EomControllerSource source = callable.eomSource;
        EoMController eomController = source.controller;

        Context context = callable.context;
        pgd info = pge.e(context);
        return Futures.immediateFuture(info);
    }
}
