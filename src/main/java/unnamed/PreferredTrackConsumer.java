/*
 * Selects each accepted subtitle track as the preferred track. The selector's resolveSelection
 * result is passed back into its own selectTrack call.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PreferredTrackConsumer implements Consumer {
    public final SubtitleController controller;

    public PreferredTrackConsumer(SubtitleController controller) {
        this.controller = controller;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(Object obj) {
        // The selector is read from the controller on every call rather than captured at
        // construction.
        SubtitleTrackSelector selector = controller.trackSelector;
        SubtitleTrack track = (SubtitleTrack) obj;
        SubtitleTrackSelectionReason reason = SubtitleTrackSelectionReason.PREFERRED_TRACK;
        // resolveSelection runs first with the PREFERRED_TRACK reason, and its result becomes the
        // third argument of selectTrack.
        selector.selectTrack(track, reason, selector.resolveSelection(track, reason));
    }
}
