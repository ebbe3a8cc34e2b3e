package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one tracker per stream id, and all trackers share the registry's TimeRangeProvider.
 */
public final class LensTrackerRegistry {
  public final Map<String, LensItemTracker> trackersById = new HashMap<>();
  public final TimeRangeProvider timeRangeProvider;

  public LensTrackerRegistry(TimeRangeProvider timeRangeProvider) { this.timeRangeProvider = timeRangeProvider; }

  /**
   * Returns the current {@link LensItemTracker} associated with the provided streamId, or adds a
   * new one, and returns it.
   */
  public final LensItemTracker getOrCreateTracker(final String streamId) {
    // HashMap accepts a null streamId, which gets its own tracker.
    if (!trackersById.containsKey(streamId)) {
        trackersById.put(streamId, new LensItemTracker(streamId, timeRangeProvider));
    }
    return (LensItemTracker)trackersById.get(streamId);
  }
}
