/*
 * Subtitle track selection record whose two flags are derived from the selection reason.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public class SubtitleTrackEntry {
    public final SubtitleTrack track;
    public final SubtitleTrackSelectionReason reason;
    public final int index;
    public final String id;
    public final boolean isPreferred;
    public final boolean notifiesOnChange;

    public SubtitleTrackEntry(SubtitleTrack track, SubtitleTrackSelectionReason reason, int index, String id) {
        this.track = track;
        this.reason = reason;
        this.index = index;
        this.id = id;
        // reason must be non-null; isPreferred is true only for PREFERRED_TRACK, and
        // notifiesOnChange is false only for COMPOSITE_VIDEO_CHANGED.
        this.isPreferred = reason.equals(SubtitleTrackSelectionReason.PREFERRED_TRACK);
        this.notifiesOnChange = !reason.equals(SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED);
    }

    public SubtitleTrackEntry(SubtitleTrack track, String id) {
        // Reason DEFAULT and index 0, so isPreferred is false and notifiesOnChange true.
        this(track, SubtitleTrackSelectionReason.DEFAULT, 0, id);
    }
}
