/*
 * Selects a given SubtitleTrack on the player's CaptionController with reason
 * COMPOSITE_VIDEO_CHANGED and a change reason from getChangeReason. CaptionSelectionController
 * creates it for the default-entry case but reads only its player field; andThen reuses the
 * library's default Consumer chaining.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DefaultTrackConsumer implements Consumer {
    public final PlayerController player;

    public DefaultTrackConsumer(PlayerController player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        CaptionController subtitles = this.player.subtitles;
        SubtitleTrack track = (SubtitleTrack) obj;
        subtitles.selectTrack(track, SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED, subtitles.getChangeReason(track, SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
