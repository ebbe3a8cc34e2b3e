/*
 * Supplier that holds an owner, an enabled flag and a size, and on each get() builds a new
 * BoundedCache over the owner's current backend, or returns EmptyCache.INSTANCE when the flag is
 * false.
 */
package com.google.android.libraries.youtube.media.cache.scripted;

import com.google.common.base.Supplier;

import unnamed.CacheBackend;
import unnamed.BoundedCache;
import unnamed.EmptyCache;
import unnamed.CacheOwner;

public final /* synthetic */ class ScriptedCacheManager$$ExternalSyntheticLambda0 implements Supplier {
    public /* synthetic */ CacheOwner owner;
    public /* synthetic */ boolean enabled;
    public /* synthetic */ int size;

    public /* synthetic */ ScriptedCacheManager$$ExternalSyntheticLambda0(CacheOwner owner, boolean enabled, int size) {
        this.owner = owner;
        this.enabled = enabled;
        this.size = size;
    }

    @Override
    public final Object get() {
        CacheOwner cacheOwner = this.owner;
        boolean isEnabled = this.enabled;
        int cacheSize = this.size;
        // The backend is read at each call, not at construction, and before the flag is checked,
        // so owner must be non-null even when disabled.
        CacheBackend backend = cacheOwner.backend;
        // Falls back to the shared empty instance when disabled
        if (isEnabled) {
            return new BoundedCache(backend, cacheSize);
        }
        return EmptyCache.INSTANCE;
    }
}
