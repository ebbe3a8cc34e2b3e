/*
 * Deferred playback start that LiveStreamOfflineTask queues on callbackExecutor after
 * dispatchPlayback returns false. It calls startPlaybackFromMain on the owner's controller with
 * the stored response, descriptor, logger and player, but only if the player reports isPlaying()
 * when the task runs.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartTask implements Runnable {

    public final PlayabilityResultCallback owner;
    public final PlayerController3 player;
    public final PlayerResponseModel response;
    public final PlaybackStartDescriptor descriptor;
    public final LatencyActionLogger extras;

    public PlaybackStartTask(PlayabilityResultCallback owner, PlayerController3 player, PlayerResponseModel response, PlaybackStartDescriptor descriptor, LatencyActionLogger extras) {
        this.owner = owner;
        this.player = player;
        this.response = response;
        this.descriptor = descriptor;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // A player that stopped before the task ran is left alone, and nothing is reported.
        if (player.isPlaying()) {
            owner.controller.startPlaybackFromMain(
                    this.response,
                    this.descriptor,
                    this.extras,
                    this.player
            );
        }
    }

}
