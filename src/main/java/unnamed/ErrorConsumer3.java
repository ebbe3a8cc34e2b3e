/*
 * Forwards errors to ErrorReporting.handleError, whether they arrive typed as Throwable or as an
 * Object.
 */
package unnamed;

public final class ErrorConsumer3 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object o) {
        // A non-Throwable argument fails here with ClassCastException before reaching the handler.
        ErrorReporting.handleError((Throwable) o);
    }

    @Override
    public final void accept(Throwable e) {
        ErrorReporting.handleError(e);
    }
}
