/*
 * Supplies the shared CacheDefaults.EMPTY value on every call; the current MediaCacheHolder handle
 * is read but does not affect the result.
 */
package com.google.android.libraries.youtube.media.cache.platypus;

import com.google.common.base.Supplier;

import unnamed.CacheDefaults;
import unnamed.MediaCacheHandle;
import unnamed.MediaCacheHolder;

public final class PlatypusMediaCacheFactory$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        MediaCacheHandle handle = MediaCacheHolder.current;
        return CacheDefaults.EMPTY;
    }
}
