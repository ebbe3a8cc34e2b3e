/*
 * Receives built offline events, event counts and playback fallback reports.
 */
package unnamed;

import com.google.common.base.Optional;

public interface OfflineEventSink {
    void log(OfflineEvent offlineEvent);

    void logCount(int count);

    void reportPlaybackFallback(Optional playbackId, int primaryModeValue, int secondaryModeValue);
}
