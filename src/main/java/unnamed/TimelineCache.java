package unnamed;

import java.util.Set;

/**
 * Stores CueRangeCollection values by string key.
 */
public interface TimelineCache {

    CueRangeCollection getOrCreate(Set selections, String itag, boolean createCopy);

    CueRangeCollection get(String key);

    void put(String key, CueRangeCollection segmentTimeline);
}
