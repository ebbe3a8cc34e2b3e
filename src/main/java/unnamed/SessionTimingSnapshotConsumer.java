/*
 * Rewrites each TimingSnapshot into the current video's own time frame and passes it to the
 * session's player state tracker. It does nothing while the current video is still the initial one
 * or when no tracker is set. The start time is shifted by the video's recorded start, and the
 * duration comes from the player response whenever the timeline holds a node for the video.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.concurrent.TimeUnit;

public final class SessionTimingSnapshotConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SessionTimingSnapshotConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        TimingSnapshot timingSnapshot = (TimingSnapshot) object;
        VideoPlaybackStreams session = this.session;
        if (!session.currentVideoId.equals(session.initialVideoId)) {
            long startTimeMs = timingSnapshot.startTimeMs;
            StartTimeEntry entry = (StartTimeEntry) session.startTimes.get(session.currentVideoId);
            // Example: a start of 90000 ms with a recorded start of 60000 ms gives 30000, while a
            // video with no entry keeps 90000.
            long relativeStartMs = entry != null ? startTimeMs - entry.startTime.longValue() : startTimeMs;
            long durationMs = timingSnapshot.durationMs;
            TimelineEntry timelineEntry = session.timelineManager.getEntry(session.currentVideoId);
            if (timelineEntry instanceof TimelineNode) {
                PlayerResponseModel playerResponse = ((TimelineNode) timelineEntry).playerResponse;
                // A 125-second response gives 125000 ms, which replaces the snapshot's own
                // duration.
                durationMs = TimeUnit.SECONDS.toMillis(playerResponse.getDurationSeconds());
            }
            long endTimeMs = timingSnapshot.endTimeMs;
            long positionMs = timingSnapshot.positionMs;
            long liveOffsetMs = timingSnapshot.liveOffsetMs;
            long seekTimeMs = timingSnapshot.seekTimeMs;
            boolean playing = timingSnapshot.playing;
            TimingSnapshot adjusted = new TimingSnapshot(relativeStartMs, endTimeMs, 0L, durationMs, positionMs, liveOffsetMs, seekTimeMs, playing, session.currentVideoId);
            PlayerStateTracker player = session.player;
            if (player != null) {
                player.onTimingSnapshot(adjusted);
            }
        }
    }
}
