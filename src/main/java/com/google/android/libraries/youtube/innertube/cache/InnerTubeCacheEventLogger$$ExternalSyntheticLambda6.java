package com.google.android.libraries.youtube.innertube.cache;

import com.google.common.base.Supplier;

import unnamed.StartupConstants;
import unnamed.CacheLoggerFlags;

public final /* synthetic */ class InnerTubeCacheEventLogger$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ CacheLoggerFlags f$0;

    public /* synthetic */ InnerTubeCacheEventLogger$$ExternalSyntheticLambda6(CacheLoggerFlags cacheLoggerFlags) {
        this.f$0 = cacheLoggerFlags;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = StartupConstants.VALUE;
        // Each get() calls flagSource.getInt again, and this supplier keeps no value between
        // calls.
        return this.f$0.flagSource.getInt(1074404977);
    }
}
