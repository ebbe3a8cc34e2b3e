/*
 * Applies the stored playback rate, together with a value taken from the stored response, to the
 * context's player. The active check happens when the task runs, so a context that has gone
 * inactive by then is left unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseRunnable implements Runnable {
    public final PlayerContext player;
    public final PlayerResponseModel response;
    public final Float playbackRate;

    public PlayerResponseRunnable(PlayerContext player, PlayerResponseModel response, Float playbackRate) {
        this.player = player;
        this.response = response;
        this.playbackRate = playbackRate;
    }

    @Override
    public final void run() {
        PlayerContext player = this.player;
        if (player.isActive()) {
            Float playbackRate = this.playbackRate;
            player.player.applyConfigScale(this.response.g(), playbackRate);
        }
    }
}
