package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable counterpart of ExceptionRethrowingRunnable: calls the delegate, then throws any error
 * recorded on this thread by the ErrorPropagation during the call, as if the delegate had thrown it.
 */
public final class ErrorPropagatingCallable implements Callable {

    public final Callable delegate;
    public final ErrorPropagation traceHolder;

    public ErrorPropagatingCallable(Callable delegate, ErrorPropagation traceHolder) {
        this.delegate = delegate;
        this.traceHolder = traceHolder;
    }

    @Override
    public final Object call() throws Exception {
        Object result = delegate.call();
        // Take over any error recorded while the delegate ran and clear it for this thread.
        ThreadLocal pendingError = traceHolder.pendingError;
        Throwable exception = (Throwable) pendingError.get();
        pendingError.remove();
        if (exception != null) {
            // Checked or not, the error leaves as the delegate's own would.
            throw ErrorPropagatingCallable.<RuntimeException>rethrow(exception);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
