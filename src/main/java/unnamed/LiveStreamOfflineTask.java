/*
 * Background step for a response whose playability status is LIVE_STREAM_OFFLINE, queued by
 * PlayabilityResultCallback on the controller's background executor. It asks the controller to
 * dispatch the response to the player; only when dispatchPlayback returns false does it queue a
 * PlaybackStartTask on callbackExecutor, which starts playback if the player is still playing by
 * then.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class LiveStreamOfflineTask implements Runnable {

    public final PlayabilityResultCallback owner;
    public final PlayerResponseModel response;
    public final PlayerController3 player;
    public final PlaybackListener listener;
    public final PlaybackStartDescriptor descriptor;
    public final LatencyActionLogger extras;

    public LiveStreamOfflineTask(PlayabilityResultCallback owner, PlayerResponseModel playerResponseModel, PlayerController3 playerController3, PlaybackListener listener, PlaybackStartDescriptor descriptor, LatencyActionLogger latencyActionLogger) {
        this.owner = owner;
        this.response = playerResponseModel;
        this.player = playerController3;
        this.listener = listener;
        this.descriptor = descriptor;
        this.extras = latencyActionLogger;
    }

    @Override
    public final void run() {
        PlayabilityResultCallback owner = this.owner;
        PlayerController3 player = this.player;
        PlaybackStarter2 controller = owner.controller;
        PlayerResponseModel response = this.response;
        // A true result ends the task, so the descriptor and logger go unused.
        boolean dispatched = controller.dispatchPlayback(response, player, this.listener);
        if (dispatched) {
            return;
        }
        LatencyActionLogger extras = this.extras;
        PlaybackStartDescriptor descriptor = this.descriptor;
        // The start is wrapped by TaskWrapper and handed to callbackExecutor rather than run on
        // this thread.
        controller.callbackExecutor.execute(
                TaskWrapper.wrap(new PlaybackStartTask(owner, player, response, descriptor, extras)));
    }

}
