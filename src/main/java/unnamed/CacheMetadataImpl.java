/*
 * Holds the ten cache properties fixed at construction and hands each out unchanged through its
 * getter. toBuilder passes this object to the CacheMetadataBuilderImpl copy constructor, which
 * sets all four flag bits, so the copy can be edited and rebuilt without setting the times again.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The CacheMetadata that CacheMetadataBuilderImpl builds: an immutable value. toBuilder returns a
 * new builder holding a copy of every property.
 */
public final class CacheMetadataImpl extends CacheMetadata {
    public final long lastModified;
    public final long serverDate;
    public final long ttl;
    /**
     * Epoch milliseconds. CacheHeaderParser sets softTtl to now plus max-age, and ttl to softTtl
     * plus stale-while-revalidate unless must-revalidate. For example, max-age=60 and
     * stale-while-revalidate=30 at now=1000 give softTtl 61000 and ttl 91000.
     */
    public final long softTtl;
    public final String requestKey;
    /**
     * Empty rather than null when the response had no ETag, since the parser wraps it with
     * Optional.ofNullable.
     */
    public final Optional etag;
    public final ImmutableMap extraData;
    public final ResponseCallback4 sharedData;
    public final int schemaVersion;
    public final ImmutableList responseHeaders;

    /**
     * Nothing is checked here. CacheMetadataBuilderImpl.build calls this only once etag, extraData
     * and responseHeaders are non-null, so a direct caller must keep those non-null or
     * toBuilder().build() will throw.
     */
    public CacheMetadataImpl(long lastModified, long serverDate, long ttl, long softTtl, String requestKey,
            Optional etag, ImmutableMap extraData, ResponseCallback4 sharedData, int schemaVersion,
            ImmutableList responseHeaders) {
        this.lastModified = lastModified;
        this.serverDate = serverDate;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.requestKey = requestKey;
        this.etag = etag;
        this.extraData = extraData;
        this.sharedData = sharedData;
        this.schemaVersion = schemaVersion;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long getLastModified() {
        return this.lastModified;
    }

    @Override
    public final ImmutableList getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public final long getSoftTtl() {
        return this.softTtl;
    }

    @Override
    public final long getTtl() {
        return this.ttl;
    }

    @Override
    public final ResponseCallback4 getSharedData() {
        return this.sharedData;
    }

    @Override
    public final String getRequestKey() {
        return this.requestKey;
    }

    @Override
    public final long getServerDate() {
        return this.serverDate;
    }

    @Override
    public final ImmutableMap getExtraData() {
        return this.extraData;
    }

    @Override
    public final Optional getEtag() {
        return this.etag;
    }

    @Override
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    public final CacheMetadataBuilder toBuilder() {
        return new CacheMetadataBuilderImpl(this);
    }
}
