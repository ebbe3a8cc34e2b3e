/*
 * Handles a failed stage by passing the exception to the session and returning it as the
 * function's result. An InterruptedException first restores the thread's interrupt flag.
 */
package unnamed;

import com.google.common.base.Function;

public final class ErrorHandler implements Function {

    public final RequestSession2 session;

    public ErrorHandler(RequestSession2 requestSession) {
        this.session = requestSession;
    }

    @Override
    public final Object apply(Object input) {
        Exception exception = (Exception) input;
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.session.deliverError(exception);
        return exception;
    }

}
