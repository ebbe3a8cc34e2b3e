/*
 * Picks DefaultImageClient's in-memory cache sizes; ZERO gives caches of size 0.
 */
package com.google.android.libraries.youtube.net.image;

public enum DefaultImageClient$CacheSize {
    ZERO,
    SMALL,
    LARGE
}
