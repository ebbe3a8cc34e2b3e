package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

/**
 * J27, per-video audio quality memory: the quality chosen is kept for the last 16 videos, and a
 * 17th evicts the least recently used one (a read counts as use).
 */
public class AudioQualityCacheTest {

  @Test
  public void keepsSixteenVideosEvictingTheLeastRecentlyUsed() {
    Map<String, AudioQualitySetting> cache = new AudioQualityCache();
    for (int i = 0; i < 16; i++) {
      cache.put("v" + i, AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN);
    }
    cache.get("v0");
    cache.put("v16", AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN);

    assertEquals(16, cache.size());
    assertTrue(cache.containsKey("v0"));
    assertFalse(cache.containsKey("v1"));
  }
}
