/*
 * Runnable that hands a completed watch-next result to AdMediaController.handleWatchNextResponse
 * unless a skip was requested.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ModelReadyTaskForAdSlot implements Runnable {

    public final AdMediaController controller;

    public ModelReadyTaskForAdSlot(AdMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AdMediaController controller = this.controller;
        ListenableFuture future = controller.watchNextFuture;
        // The skip flag is read when the task runs, so a skip requested after scheduling
        // suppresses the update.
        if (!controller.skipRequested) {
            WatchNextResponseModel result;
            try {
                // A null result, a failed future or an interruption ends the task with no update.
                result = (WatchNextResponseModel) future.get();
                if (result == null)
                    return ;
            } catch (ExecutionException|InterruptedException exception) {
                return ;
            }
            controller.handleWatchNextResponse(result);
        }
    }
}
