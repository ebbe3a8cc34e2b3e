/*
 * Callback receiving a video's duration and position alongside video and event ids.
 */
package unnamed;

import j$.time.Duration;

public interface DurationCallback {
    void onDurationReported(
            String videoId, Duration duration, Duration position, String eventId);
}
