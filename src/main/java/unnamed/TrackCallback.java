package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

/**
 * Notifies when a subtitle track is chosen.
 */
public interface TrackCallback {
    /**
     * SubtitleTrackBinder answers this by starting auto-translate or selecting the track.
     */
    void onTrackChosen(SubtitleTrack track);
}
