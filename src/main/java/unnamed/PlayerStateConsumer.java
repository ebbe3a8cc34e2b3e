/*
 * Reacts to player state events for the shared PlaybackAudioManager. On state 2 it registers the
 * noisy handler and then requests audio focus if every gate below passes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerStateConsumer implements ValueConsumer {
    public final PlaybackAudioManager audioManager;

    public PlayerStateConsumer(PlaybackAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void accept(Object obj) {
        // All other states are ignored, and nothing is registered or requested.
        if (((YouTubePlayerStateEvent) obj).state != 2) return;
        PlaybackAudioManager audioManager = this.audioManager;
        audioManager.noisyRegistrar.register(audioManager.noisyHandler);
        // Focus is requested only while focusState is 1; the noisy handler is registered either
        // way.
        if (audioManager.focusState != 1) return;
        PlayerResponseModel playerResponse = audioManager.playerResponse;
        // The config comes from the current player response, or from configSupplier when there is
        // none. A null config skips the flag checks below.
        PlayerConfigModel config = playerResponse != null ? playerResponse.getPlayerConfig() : audioManager.configSupplier.get();
        PlaybackModality msg = audioManager.playerState;
        // A volume of 0.0 or viewMode 2 ends the call without a focus request.
        if (msg.getVolume() == 0.0f || msg.viewMode == 2) return;
        if (config != null) {
            PlayerConfigProto proto = config.proto;
            // Missing playerFlags fall back to PlayerFlags.DEFAULT_INSTANCE. skipFocusRequest
            // blocks the request outright, and skipFocusRequestInViewModeOne blocks it only in
            // viewMode 1.
            if ((proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : proto.playerFlags).skipFocusRequest) return;
            if ((proto.playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : proto.playerFlags).skipFocusRequestInViewModeOne && msg.viewMode == 1) return;
        }
        audioManager.requestAudioFocus();
    }
}
