/*
 * Supplies a request's cache key: the settings' own key, or the request info's URL when the key
 * equals the sentinel NO_CACHE_KEY_VALUE.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import j$.util.Objects;

import unnamed.InnerTubeRequestSettings;
import unnamed.InnerTubeRequestInfo;

public final /* synthetic */ class RequestGenerator$$ExternalSyntheticLambda0 implements Supplier
{
    public final /* synthetic */ InnerTubeRequestInfo fallbackSupplier;
    public final /* synthetic */ InnerTubeRequestSettings keySource;

    public /* synthetic */ RequestGenerator$$ExternalSyntheticLambda0(InnerTubeRequestInfo fallbackSupplier, InnerTubeRequestSettings keySource) {
        super();
    this.fallbackSupplier = fallbackSupplier;
        this.keySource = keySource;
    }

    @Override
    public final Object get() {
        final String cacheKey = this.keySource.getCacheKey();
        // Objects.equals tolerates a null key, which is then returned as it is; only the exact
        // sentinel string switches to getUrl.
        return Objects.equals(cacheKey, "NO_CACHE_KEY_VALUE")? this.fallbackSupplier.getUrl() : cacheKey;
    }
}
