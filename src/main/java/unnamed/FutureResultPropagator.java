package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Copies the outcome of a finished future into its continuation. Cancellation becomes cancel(null). A
 * value, or the failure's cause wrapped in a Result.Failure, resumes the continuation.
 */
final class FutureResultPropagator implements Runnable {
    public FutureResultPropagator(ListenableFuture future, CancellableContinuation completer) {
        this.future = future;
        this.completer = completer;
    }
    private final ListenableFuture future;
    private final CancellableContinuation completer;

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.future;
        if (listenableFuture.isCancelled()) {
            this.completer.cancel(null);
        } else {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                CancellableContinuation completer = this.completer;
                Object object = Futures.getDone(listenableFuture);
                // Resumes with the value in the continuation's own resume mode.
                completer.resumeWith(object);
            } catch (ExecutionException e) {
                CancellableContinuation completer2 = this.completer;
                Throwable cause = e.getCause();
                // An ExecutionException without a cause throws here instead of completing the
                // completer.
                cause.getClass();
                Result.Failure failure2Message = new Result.Failure(cause);
                completer2.resumeWith(failure2Message);
            }
        }
    }
}
