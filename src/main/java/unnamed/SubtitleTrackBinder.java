/*
 * Connects a subtitle TrackListener UI with the player's SubtitleManager in both directions. The
 * constructor registers the binder as the UI's callback, so a track chosen in the UI arrives at
 * onTrackChosen and is handed to the manager. Subscribed events about the selected track and about
 * availability flow back to the UI.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackBinder implements TrackCallback, SessionBinder {
    private final PlayerController playerController;
    private final TrackListener subtitleUi;

    public SubtitleTrackBinder(PlayerController playerController, TrackListener subtitleUi) {
        this.playerController = playerController;
        subtitleUi.getClass();
        this.subtitleUi = subtitleUi;
        subtitleUi.registerCallback(this);
    }

    @Override
    public final Disposable[] bind(PlaybackComponent session) {
        throw null;
    }

    @Override
    public final void onTrackChosen(SubtitleTrack track) {
        SubtitleManager subtitleManager = playerController.subtitleManager;
        // The auto-translate option starts translation instead of being selected as a track.
        if ("AUTO_TRANSLATE_CAPTIONS_OPTION".equals(track.getLanguageCode())) {
            subtitleManager.startAutoTranslate();
        } else {
            subtitleManager.selectTrack(track, SubtitleSelectionReason.PREFERRED_TRACK, subtitleManager.buildSelection(track, SubtitleSelectionReason.PREFERRED_TRACK));
        }
    }

    // event hook
    @Subscribe
    public void handleSubtitleTrackChangedEvent(SubtitleTrackEntry ev) {
        subtitleUi.onTrackSelected(ev.track);
        // No track, the disable option, or a track whose r() returns true each mark captions as
        // inactive.
        if (ev.track == null || "DISABLE_CAPTIONS_OPTION".equals(ev.track.getLanguageCode()) || ev.track.r()) {
            subtitleUi.onCaptionsActiveChanged(false);
        } else {
            subtitleUi.onCaptionsActiveChanged(true);
        }
    }

    // event hook
    @Subscribe
    public void handleSubtitleTracksAvailabilityEvent(EnabledFlag2 ev) {
        subtitleUi.onTracksAvailabilityChanged(ev.flag);
    }
}
