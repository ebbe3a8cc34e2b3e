/*
 * Creates one separate SegmentCache for LIFA_AD_VIDEO and one for LIFA_CONTENT_VIDEO in an
 * immutable map, so each source type keeps its own timeline and lock.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

final class VideoCacheRegistry {
    public final ImmutableMap cachesByType;

    public VideoCacheRegistry() {
        SegmentCache adVideoCache = new SegmentCache();
        SegmentCache contentVideoCache = new SegmentCache();
        this.cachesByType = ImmutableMap.of(
            VideoSourceType.LIFA_AD_VIDEO, adVideoCache,
            VideoSourceType.LIFA_CONTENT_VIDEO, contentVideoCache
        );
    }
}
