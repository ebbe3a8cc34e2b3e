/*
 * Keeps at most 16 video qualities by video id in access order, and evicts the least recently used
 * entry beyond that.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class VideoQualityCache extends LinkedHashMap<String, PlaybackVideoQuality> {
    public VideoQualityCache() {
        // The true flag gives access order, so a get also moves the entry to the newest end.
        super(16, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, PlaybackVideoQuality> entry) {
        return size() > 16;
    }
}
