/*
 * Sends each throwable it receives to RequestScheduler.handleError; the Object overload casts
 * first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class ErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        RequestScheduler.handleError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        RequestScheduler.handleError(th);
    }
}
