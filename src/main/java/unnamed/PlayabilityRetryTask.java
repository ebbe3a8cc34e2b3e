/*
 * Background half of the status-2 path in PlayabilityResultCallback when dispatchOnExecutor is
 * set. It calls the controller's dispatchPlayback off the callback's thread; only a false result
 * leads back, through callbackExecutor, to a PlayabilityReportTask built from the owner, response,
 * result and player.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

// Tries dispatch, and if it fails, schedules a PlayabilityReportTask on the callback executor.
public final class PlayabilityRetryTask implements Runnable {

    public final PlayabilityResultCallback owner;
    public final PlayerResponseModel response;
    public final PlayerController3 player;
    public final PlaybackListener listener;
    /**
     * Read only when dispatch fails, to build the report task.
     */
    public final PlayabilityResult result;

    public PlayabilityRetryTask(PlayabilityResultCallback owner, PlayerResponseModel playerResponseModel,
                                PlayerController3 playerController3, PlaybackListener listener, PlayabilityResult playabilityResult) {
        this.owner = owner;
        this.response = playerResponseModel;
        this.player = playerController3;
        this.listener = listener;
        this.result = playabilityResult;
    }

    @Override
    public final void run() {
        PlayabilityResultCallback owner = this.owner;
        PlaybackStarter2 controller = owner.controller;
        PlayerResponseModel response = this.response;
        PlayerController3 player = this.player;
        // Unlike the inline path in PlayabilityResultCallback, no report is made on this thread;
        // it is queued instead.
        boolean dispatched = controller.dispatchPlayback(response, player, this.listener);
        if (dispatched) {
            return;
        }
        PlayabilityResult result = this.result;
        controller.callbackExecutor.execute(
                TaskWrapper.wrap(new PlayabilityReportTask(owner, response, result, player)));
    }

}
