/*
 * Passes every error, whether it arrives as an Object or a Throwable, to OfflineStore2's silent
 * handler; a non-Throwable object fails the cast.
 */
package unnamed;

public final class SilentErrorHandler implements ErrorAwareConsumer {

    @Override
    public final void accept(Object obj) {
        OfflineStore2.handleSilently((Throwable) obj);
    }

    @Override
    public final void accept(Throwable errorReport) {
        OfflineStore2.handleSilently(errorReport);
    }
}
