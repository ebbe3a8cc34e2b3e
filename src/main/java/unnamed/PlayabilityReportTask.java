/*
 * Captures the response, result and player when constructed, so the error report can run later
 * wherever this Runnable is posted.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/** Reports a failed playability dispatch: runs the starter's reportError with the result's details. */
public final class PlayabilityReportTask implements Runnable {

    public final PlayabilityResultCallback owner;
    public final PlayerResponseModel response;
    public final PlayabilityResult result;
    public final PlayerController3 player;

    public PlayabilityReportTask(PlayabilityResultCallback owner, PlayerResponseModel response,
                                 PlayabilityResult result, PlayerController3 player) {
        this.owner = owner;
        this.response = response;
        this.result = result;
        this.player = player;
    }

    @Override
    public final void run() {
        // owner.controller is read when the task runs, not when it is built; only the result's
        // details are passed on.
        this.owner.controller.reportError(this.response, this.result.details, this.player);
    }
}
