package unnamed;

import j$.util.Optional;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class CacheConfigs {

    /**
     * Returns the number of bytes for a given cache size in MB.
     *
     * @param sizeInMb the cache size in MB
     * @return the number of bytes required for given cache size
     */
    public static int toBytes(int sizeInMb) {
        // 2048 is excluded because 2048 << 20 equals 2^31, which overflows int; 2047 MB gives
        // 2,146,435,072 bytes.
        if (sizeInMb < 0 || sizeInMb >= 2048) {
            throw new IllegalArgumentException("sizeInMb must be between 0 and 2048");
        }
        // Shifting by 20 multiplies by 1,048,576; for example, 64 MB gives 67,108,864 bytes.
        return sizeInMb << 20;
    }

    /**
     * Builds a CacheMetadata instance with given parameters.
     *
     * @param httpResponseHeaders possibly null response header map
     * @param cacheConfig         cache config of the response
     * @param clock               clock used to calculate the expiration time
     * @param requirePositiveTtl  whether a config without a positive lifetime is rejected
     * @return null if there is no config or, when required, its lifetime is not positive
     */
    public static CacheMetadata buildCacheConfig(
            Map httpResponseHeaders,
            CacheConfig cacheConfig,
            TimeSource clock,
            boolean requirePositiveTtl) {

        CacheMetadata cacheMetadata;
        // With requirePositiveTtl false, a zero or negative ttl still builds metadata whose
        // expiration is at or before now.
        if (cacheConfig != null && (!requirePositiveTtl || cacheConfig.ttlSeconds > 0)) {
            // For example, now at 1,000,000 ms with ttlSeconds 60 gives 1,060,000.
            long expirationTimeMs = clock.now().plusSeconds(cacheConfig.ttlSeconds).toEpochMilli();

            CacheMetadataBuilder cacheMetadataBuilder = CacheMetadata.builder();
            CacheMetadataBuilderImpl builderImpl = (CacheMetadataBuilderImpl) cacheMetadataBuilder;
            builderImpl.expirationTimeMs = expirationTimeMs;
            byte setFields = builderImpl.setFields;
            // Renewal falls due at the same moment as expiration.
            builderImpl.renewalTimeMs = expirationTimeMs;
            builderImpl.timestampMs = 0L;
            // 0xd adds bits 1, 4 and 8 to setFields and keeps any bits already set.
            builderImpl.setFields = (byte) (setFields | 0xd);
            // Null headers are stored as an empty map.
            builderImpl.httpResponseHeaders =
                    ImmutableMap.copyOf(httpResponseHeaders == null ? Maps.EMPTY : httpResponseHeaders);

            // metaInfo is read only when bit 0x10 is set; a null metaInfo is read as the default
            // instance.
            if ((cacheConfig.presenceBits & 0x10) != 0) {
                MetaInfo metaInfo = cacheConfig.metaInfo;
                if (metaInfo == null) {
                    metaInfo = MetaInfo.DEFAULT_INSTANCE;
                }
                // The etag is copied only when its presence bit 4 is set.
                if ((metaInfo.presenceBits & 4) != 0) {
                    builderImpl.etag = Optional.of(metaInfo.etag);
                }
                if (metaInfo.dropPayload) {
                    builderImpl.payloadMode = 2;
                }
            }
            cacheMetadata = cacheMetadataBuilder.build();
        } else {
            cacheMetadata = null;
        }
        return cacheMetadata;
    }

}
