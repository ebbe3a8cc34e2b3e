/*
 * Handles a failed sync request. It logs the Throwable as the cause, then posts a SyncResult
 * wrapping a SyncError to each listener attached to the controller.
 */
package unnamed;

import java.util.function.Consumer;

public final class SyncFailureConsumer implements Consumer {
    public final SyncAnnotationsController controller;

    public SyncFailureConsumer(SyncAnnotationsController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        Throwable exception = (Throwable) o;
        ((basz) ((basz) ((basz) SyncAnnotationsController.logger.d()).withCause(exception))
                .withInjectedLogSite("com/google/android/libraries/youtube/lenses/impl/SyncAnnotationsControllerImpl",
                        "onFailure", 215, "SyncAnnotationsControllerImpl.java"))
                .log("Sync annotations request failed: %s", exception);
        // A separate SyncError is built per listener; with no listeners attached, only the log
        // entry is written.
        for (HighlightsHolder listener : controller.listeners) {
            SyncError error = new SyncError(exception);
            listener.owner.results.postValue(new SyncResult(error));
        }
    }
}
