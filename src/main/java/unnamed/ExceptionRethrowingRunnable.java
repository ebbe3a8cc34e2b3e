package unnamed;

/**
 * Runs the delegate, then throws any error recorded on this thread by the ErrorPropagation during
 * the run, even a checked one, as if the delegate had thrown it.
 */
public final class ExceptionRethrowingRunnable implements Runnable {

    public final Runnable delegate;
    public final ErrorPropagation traceHolder;

    public ExceptionRethrowingRunnable(Runnable delegate, ErrorPropagation traceHolder) {
        this.delegate = delegate;
        this.traceHolder = traceHolder;
    }

    @Override
    public final void run() {
        Throwable exception;

        try {
            delegate.run();
            // Take over any error recorded while the delegate ran and clear it for this thread.
            ThreadLocal pendingError = traceHolder.pendingError;
            exception = (Throwable) pendingError.get();
            pendingError.remove();
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable ex) {
            // Throwing the result only satisfies the compiler, because rethrow never returns
            // normally.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
