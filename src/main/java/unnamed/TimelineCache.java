package unnamed;

import java.util.Set;

/**
 * Stores SegmentTimeline values by string key.
 */
public interface TimelineCache {

    SegmentTimeline getOrCreate(Set selections, String itag, boolean createCopy);

    SegmentTimeline get(String key);

    void put(String key, SegmentTimeline segmentTimeline);
}
