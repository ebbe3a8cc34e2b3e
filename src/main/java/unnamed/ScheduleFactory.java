package unnamed;

import java.util.List;

/**
 * Builds the list of ad slots for a video. Its callers (the ad schedule suppliers) pass a
 * completer for the scheduling handle, or null; the implementation appears nowhere in the tree.
 */
public interface ScheduleFactory {
  List createSchedule(String videoId, AdsControlFlowResources timeline, TimestampHighWaterMark layout, FutureCompleter completer);
}
