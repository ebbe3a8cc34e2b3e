/*
 * AsyncFunction that ignores its input and returns an already failed future holding the exception
 * given at construction; FailureTraceCallback uses it to pass the original reply failure on.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FailedFutureFunction implements AsyncFunction {
    public final Exception exception;

    public FailedFutureFunction(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = NotificationHandler.DEFAULT_MODE;
        Exception exc = this.exception;
        exc.getClass();
        return Futures.immediateFailedFuture(exc);
    }
}
