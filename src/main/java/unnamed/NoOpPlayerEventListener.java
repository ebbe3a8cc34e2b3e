/*
 * Gives each of its PlayerEventListener2 callbacks an empty body, so start, pause,
 * player-response, end, error and interrupt events delivered to it have no effect.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class NoOpPlayerEventListener implements PlayerEventListener2 {
    public NoOpPlayerEventListener() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPlaybackPause() {
    }

    @Override
    public final void onPlayerResponse(PlayerResponseModel playerResponseModel, String str) {
    }

    @Override
    public final void onPlaybackEnd() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onInterruptsStarted() {
    }

    @Override
    public final void onInterruptsEnded() {
    }
}
