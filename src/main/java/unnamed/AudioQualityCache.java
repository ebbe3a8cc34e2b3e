/*
 * Keeps at most 16 audio quality settings by video id in access order, and evicts the least
 * recently used entry beyond that.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class AudioQualityCache extends LinkedHashMap<String, AudioQualitySetting> {
    public AudioQualityCache() {
        // The true flag gives access order, so a get also moves the entry to the newest end.
        super(16, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, AudioQualitySetting> entry) {
        return size() > 16;
    }
}
