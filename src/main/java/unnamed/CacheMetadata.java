/*
 * Metadata for a cache entry: timestamps, TTLs, flags, request key, ETag, extra data, shared data,
 * schema version and response headers. Instances are made through a builder and copied through
 * toBuilder.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class CacheMetadata {
    /**
     * Built once from the defaults set in builder(), so every field holds its default value.
     */
    public static final CacheMetadata EMPTY = builder().build();

    /**
     * Gives every builder field a starting value (zero times and TTLs, flags 15, schemaVersion 1,
     * empty ETag, extra map and header list, null request key and shared data), so build() works
     * even when nothing else is set.
     */
    public static CacheMetadataBuilder builder() {
        CacheMetadataBuilderImpl cacheMetadataBuilderImpl = new CacheMetadataBuilderImpl();
        cacheMetadataBuilderImpl.lastModified = 0L;
        cacheMetadataBuilderImpl.serverDate = 0L;
        cacheMetadataBuilderImpl.ttl = 0L;
        cacheMetadataBuilderImpl.softTtl = 0L;
        cacheMetadataBuilderImpl.flags = 15;
        cacheMetadataBuilderImpl.requestKey = null;
        cacheMetadataBuilderImpl.etag = Optional.empty();
        cacheMetadataBuilderImpl.extraData = ImmutableMap.of();
        cacheMetadataBuilderImpl.sharedData = null;
        cacheMetadataBuilderImpl.schemaVersion = 1;
        cacheMetadataBuilderImpl.responseHeaders = ImmutableList.of();
        return cacheMetadataBuilderImpl;
    }

    public abstract long getLastModified();

    public abstract ImmutableList getResponseHeaders();

    public abstract long getSoftTtl();

    public abstract long getTtl();

    public abstract ResponseCallback4 getSharedData();

    public abstract String getRequestKey();

    public abstract long getServerDate();

    public abstract ImmutableMap getExtraData();

    public abstract Optional getEtag();

    public abstract int getSchemaVersion();

    public abstract CacheMetadataBuilder toBuilder();
}
