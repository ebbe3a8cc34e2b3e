package com.google.android.libraries.youtube.media.cache;

import java.util.List;

/**
 * Supplies the media caches: get gives the current value, getCaches the list of caches.
 */
public interface CacheSupplier {
    List getCaches();

    Object get();
}
