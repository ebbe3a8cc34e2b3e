/*
 * TrackEvent that stores a SubtitleController and a SubtitleTrack in final fields, with no
 * behaviour beyond holding them.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class TrackEnableEvent implements TrackEvent {
    public final SubtitleController controller;
    public final SubtitleTrack track;

    public TrackEnableEvent(SubtitleController controller, SubtitleTrack track) {
        this.controller = controller;
        this.track = track;
    }
}
