/*
 * Routes request failures to HandoffRequestHandler.logRequestFailure; the Object overload casts
 * first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class ErrorReporter2 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object o) {
        HandoffRequestHandler.logRequestFailure((Throwable) o);
    }

    @Override
    public final void accept(Throwable th) {
        HandoffRequestHandler.logRequestFailure(th);
    }
}
