package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import kotlin.Result;

/**
 * Copies the outcome of a finished future into its Completer. Cancellation becomes cancel(null). A
 * value, or the failure's cause, is wrapped and completed with the completer's current version.
 */
final class FutureResultPropagator implements Runnable {
    public FutureResultPropagator(ListenableFuture future, Completer completer) {
        this.future = future;
        this.completer = completer;
    }
    private final ListenableFuture future;
    private final Completer completer;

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
                Completer completer = this.completer;
                Object object = Futures.getDone(listenableFuture);
                Object wrap = FutureUtil.wrap(object, completer);
                // The completer must be a FutureImpl; any other Completer fails this cast.
                FutureImpl futureImpl = (FutureImpl) completer;
                int version = futureImpl.version;
                futureImpl.complete(wrap, version,  null);
            } catch (ExecutionException e) {
                Completer completer2 = this.completer;
                Throwable cause = e.getCause();
                // An ExecutionException without a cause throws here instead of completing the
                // completer.
                cause.getClass();
                Result.Failure failure2Message = new Result.Failure(cause);
                Object wrap = FutureUtil.wrap(failure2Message, completer2);
                FutureImpl futureImpl2 = (FutureImpl) completer2;
                int version2 = futureImpl2.version;
                futureImpl2.complete(wrap, version2,  null);
            }
        }
    }
}
