package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

/**
 * A request to fetch the subtitles of one track. It is handed to the subtitle requester and given
 * back to the load callback, which reads the track from it.
 */
public final class SubtitleRequest {
    public final SubtitleTrack track;

    public SubtitleRequest(SubtitleTrack track) {
        this.track = track;
    }
}
