/*
 * Per-type handler that SequencerImpl activates and deactivates as the current item changes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SequenceItemHandler {
    ListenableFuture getReadyFuture();
    void activate();
    void deactivate();
}
