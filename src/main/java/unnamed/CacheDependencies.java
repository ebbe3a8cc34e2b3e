/*
 * Holds the objects the media cache works with. Seven come from the constructor; two are made
 * here: a NoOpCacheSupplier as the starting cacheSupplier, and a ByteArrayBufferPool whose sizes
 * come from a BufferSizeProvider over config.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.cache.NoOpCacheSupplier;
import com.google.common.base.Supplier;

import java.security.Key;

public final class CacheDependencies {
    public final Supplier supplier;
    public final Key key;
    public final CacheEnvironment environment;
    public final PlayerStreamingConfig config;
    public final CacheServices services;
    public final SegmentMapStore segmentMapStore;
    public final CacheEventReporter eventReporter;
    /**
     * Not final, unlike the other fields, so a caller can replace the NoOpCacheSupplier set in the
     * constructor.
     */
    public CacheSupplier cacheSupplier;
    public final ByteArrayBufferPool bufferPool;

    public CacheDependencies(Supplier supplier, Key key, CacheEnvironment environment, PlayerStreamingConfig config, CacheServices services, SegmentMapStore segmentMapStore, CacheEventReporter eventReporter) {
        this.supplier = supplier;
        this.key = key;
        this.environment = environment;
        this.config = config;
        this.services = services;
        this.segmentMapStore = segmentMapStore;
        this.eventReporter = eventReporter;
        this.cacheSupplier = new NoOpCacheSupplier();
        // Throws NullPointerException on a null config here, before config is handed to
        // BufferSizeProvider.
        config.getClass();
        this.bufferPool = new ByteArrayBufferPool(new BufferSizeProvider(config));
    }
}
