/*
 * Applies a caption language code chosen elsewhere to the player. The code goes to the current
 * remote session if there is one, to the language selector and to the caption controller's stored
 * code.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class CaptionLanguageHandler implements ValueConsumer {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public CaptionLanguageHandler(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object selectedLanguageCode) {
        String languageCode = (String) selectedLanguageCode;
        UnpluggedPlayerControlsOverlayImpl controller = this.controller;

        MdxSession session = controller.playerStateDispatcher.currentSession();
        if (session != null) {
            session.setCaptionLanguage(languageCode);
        }

        CaptionLanguageController captionHelper = controller.timeBarControllerB;
        LanguageSelector audioHelper = controller.timeBarControllerA;
        PlayerStateHelper adHelper = controller.adBreakHelper;

        audioHelper.selectVideo(languageCode);
        captionHelper.languageCode = languageCode;

        SubtitleTrack track = adHelper.currentState().subtitleState.selectedTrack;
        // A null track or the disable-captions option means captions are off, so the code is
        // stored but no track is selected in that language.
        if (track != null && !"DISABLE_CAPTIONS_OPTION".equals(track.trackId())) {
            captionHelper.selectTrack(languageCode);
        }
    }
}
