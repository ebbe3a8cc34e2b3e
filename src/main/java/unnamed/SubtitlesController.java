package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

/**
 * Holds the subtitle track the player has selected. Written from its callers: the player controls
 * overlay (UnpluggedPlayerControlsOverlayImpl) is handed one and keeps it; MdxRemotePlayer reads
 * {@code selectedTrack} and calls {@code setSelectedTrack} when it restarts a remote video (its other
 * reads, overlay, trackStats and dispatch, name types the tree does not have yet, so they are not
 * written here).
 */
public class SubtitlesController {
    /** The selected track, or null for none. */
    public SubtitleTrack selectedTrack;

    public void setSelectedTrack(SubtitleTrack track) {
        this.selectedTrack = track;
    }
}
