package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

/**
 * The request for one track's subtitle segments: the playback state and the track.
 * SubtitleTrackController builds it and hands it to the SegmentHandler.
 */
public final class SubtitleSegmentRequest {
    public final SubtitleState state;
    public final SubtitleTrack track;

    public SubtitleSegmentRequest(SubtitleState state, SubtitleTrack track) {
        this.state = state;
        this.track = track;
    }
}
