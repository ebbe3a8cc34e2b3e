/*
 * Receives subtitle track lists, the selected track and caption state, and takes the callback that
 * chosen tracks are reported to.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.List;

/**
 * Receives subtitle track availability and selection updates.
 */
public interface TrackListener {
    void registerCallback(TrackCallback trackCallback);
    void onTracksChanged(List availableTracks);
    void onCaptionsActiveChanged(boolean active);
    void onTracksAvailabilityChanged(boolean limitTracksAvailability);
    void onTrackSelected(SubtitleTrack track);
}
