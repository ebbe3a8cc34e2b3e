/*
 * Runs as a listener that cancels the streaming job recorded in a shared ChunkRenderState, so
 * completing a request's sentinel future stops its stream.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;

// Rendering: cancellation listener
public final class ChunkCancelRunnable implements Runnable {
    public final ChunkRenderState state;

    public ChunkCancelRunnable(ChunkRenderState state) {
        this.state = state;
    }

    /**
     * Cancels the render request.
     */
    @Override
    public final void run() {
        Cancellable stream = state.stream;
        // A null stream means no stream was recorded, and the run does nothing.
        if (stream != null) {
            // The stored Cancellable must be a FutureCancellingListener, or this cast throws
            // ClassCastException.
            Job future = ((FutureCancellingListener) stream).future;
            // The message is built from the job's simple class name, so a job of class Foo gives
            // "Foo was cancelled".
            JobCancellationException cancellationFailure = new JobCancellationException(
                    String.valueOf(future.getClass().getSimpleName()).concat(" was cancelled"),
                    null,
                    future);
            ((JobSupport) future).cancel(cancellationFailure);
        }
    }
}
