/*
 * Applies surface events to one TimingInfo: it keeps the latest non-null event, forwards every
 * event, null included, to an attached sink, and when the event's subtitle track id differs from
 * the session's recorded one, splits an active session's segment and records the new id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class TimingSurfaceEventConsumer implements ValueConsumer {
    public final TimingInfo timingInfo;

    public TimingSurfaceEventConsumer(TimingInfo timingInfo) {
        this.timingInfo = timingInfo;
    }

    @Override
    public final void accept(Object obj) {
        TimingInfo timingInfo = this.timingInfo;
        SurfaceEvent surfaceEvent = (SurfaceEvent) obj;
        if (surfaceEvent != null) {
            timingInfo.surfaceEvent = surfaceEvent;
        }
        SurfaceSink surfaceSink = timingInfo.surfaceSink;
        if (surfaceSink != null && timingInfo.sinkAttached) {
            surfaceSink.onSurfaceEvent(surfaceEvent);
        }
        PlaybackSessionCore playbackSessionCore = timingInfo.sessionCore;
        if (playbackSessionCore != null) {
            SubtitleTrack subtitleTrack = surfaceEvent != null ? surfaceEvent.subtitleTrack : null;
            String currentTrackId = playbackSessionCore.subtitleTrackId;
            // "-" stands for no subtitle track.
            String noTrackId = "-";
            // A null event or an event without a track counts as "-", so it matches a session
            // already recorded as "-" and nothing changes.
            if (!TextUtils.equals(currentTrackId, subtitleTrack != null ? subtitleTrack.getTrackId() : "-")) {
                if (playbackSessionCore.active) {
                    TimeSource clock = playbackSessionCore.clock;
                    // Ending and then starting at the clock's time puts playback before and after
                    // the track switch in separate segments.
                    playbackSessionCore.endSegment(false, clock.now());
                    playbackSessionCore.startSegment(clock.now());
                }
                playbackSessionCore.subtitleTrackId = subtitleTrack != null ? subtitleTrack.getTrackId() : noTrackId;
            }
        }
    }
}
