package unnamed;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The builder that CacheMetadata.builder returns. The bits of flags are 1 lastModified,
 * 2 serverDate, 4 ttl and 8 softTtl; build needs all four (15) plus a non-null etag, extraData
 * and responseHeaders. requestKey and sharedData may stay null.
 */
public final class CacheMetadataBuilderImpl extends CacheMetadataBuilder {
    public long lastModified;
    public long serverDate;
    public long ttl;
    public long softTtl;
    public String requestKey;
    public Optional etag;
    public ImmutableMap extraData;
    public ResponseCallback4 sharedData;
    public int schemaVersion;
    public ImmutableList responseHeaders;
    public byte flags;

    public CacheMetadataBuilderImpl() {
        this.etag = Optional.empty();
    }

    /**
     * Copies every property of built metadata, so all four flag bits start set.
     */
    public CacheMetadataBuilderImpl(CacheMetadataImpl metadata) {
        this.lastModified = metadata.lastModified;
        this.serverDate = metadata.serverDate;
        this.ttl = metadata.ttl;
        this.softTtl = metadata.softTtl;
        this.requestKey = metadata.requestKey;
        this.etag = metadata.etag;
        this.extraData = metadata.extraData;
        this.sharedData = metadata.sharedData;
        this.schemaVersion = metadata.schemaVersion;
        this.responseHeaders = metadata.responseHeaders;
        this.flags = (byte) 15;
    }

    @Override
    public final CacheMetadata build() {
        if (this.flags == 15 && this.etag != null && this.extraData != null && this.responseHeaders != null) {
            return new CacheMetadataImpl(this.lastModified, this.serverDate, this.ttl, this.softTtl,
                    this.requestKey, this.etag, this.extraData, this.sharedData, this.schemaVersion,
                    this.responseHeaders);
        }
        // Lists every missing property in one exception.
        StringBuilder missing = new StringBuilder();
        if ((this.flags & 1) == 0) {
            missing.append(" lastModified");
        }
        if ((this.flags & 2) == 0) {
            missing.append(" serverDate");
        }
        if ((this.flags & 4) == 0) {
            missing.append(" ttl");
        }
        if ((this.flags & 8) == 0) {
            missing.append(" softTtl");
        }
        if (this.etag == null) {
            missing.append(" etag");
        }
        if (this.extraData == null) {
            missing.append(" extraData");
        }
        if (this.responseHeaders == null) {
            missing.append(" responseHeaders");
        }
        throw new IllegalStateException("Missing required properties:" + missing.toString());
    }
}
