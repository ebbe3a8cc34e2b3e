/*
 * Stores the model of each player response event on the subtitle controller and applies track
 * settings to it, taken from the request when the request carries them and otherwise from prm.y().
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SubtitlePlayerResponseConsumer implements ValueConsumer {
    public final SubtitleController controller;

    public SubtitlePlayerResponseConsumer(SubtitleController controller) { this.controller = controller; }

    @Override
    public final void accept(Object input) {
        PlayerResponseEvent pre = (PlayerResponseEvent) input;
        PlayerResponseModel prm = pre.playerResponse;
        controller.playerResponse = prm;
        RequestInfo ri = pre.requestInfo;
        TrackSettings ts;
        // Bit 8 of presenceBits marks a request model as present; its track settings are used,
        // with the default instances standing in for a null model or null settings.
        if ((ri.presenceBits & 8) != 0) {
            RequestModel rm = ri.requestModel;
            ts = (rm == null ? RequestModel.DEFAULT_INSTANCE : rm).trackSettings;
            if (ts == null) ts = TrackSettings.DEFAULT_INSTANCE;
        } else {
            ts = prm.y();
        }
        // True exactly when bit 8 was clear, that is, when the settings came from prm.y().
        controller.usesServerTrackSettings = !((ri.presenceBits & 8) != 0);
        controller.applyTrackSettings(prm, ts);
    }
}
