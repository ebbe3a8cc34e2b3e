/*
 * Runnable registered by LockscreenLayoutController.onResume on the model future; once the future
 * completes it applies the watch-next result unless the controller was skipped.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ModelReadyTaskForLockscreen implements Runnable {

    public final  LockscreenLayoutController controller;

    public ModelReadyTaskForLockscreen(LockscreenLayoutController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        LockscreenLayoutController controller = this.controller;
        ListenableFuture future = controller.modelFuture;
        // skipped is checked when the task runs, after completion, not when it was registered.
        if (!controller.skipped) {
            WatchNextResponseModel result;
            try {
                // The future has completed, so get returns at once; null or failure means no
                // update.
                result = (WatchNextResponseModel) future.get();
                if (result == null)
                    return ;
            } catch (ExecutionException|InterruptedException exception) {
                return ;
            }
            controller.applyWatchNextResponse(result);
        }
    }
}
