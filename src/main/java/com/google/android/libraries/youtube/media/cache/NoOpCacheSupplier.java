/*
 * Supplies no caches: getCaches returns null, and get returns an empty immutable list.
 */
package com.google.android.libraries.youtube.media.cache;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class NoOpCacheSupplier implements CacheSupplier {
    @Override
    public final List getCaches() {
        return null;
    }

    @Override
    public final Object get() {
        return ImmutableList.of();
    }
}
