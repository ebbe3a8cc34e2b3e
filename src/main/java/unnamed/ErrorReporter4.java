/*
 * Forwards every error it receives, including one passed as a plain Object, to OfflineStore2's
 * error reporting.
 */
package unnamed;

public final class ErrorReporter4 implements ErrorAwareConsumer {

    @Override
    public final void accept(Object t) {
        accept((Throwable) t);
    }

    @Override
    public final void accept(Throwable errorReport) {
        OfflineStore2.reportError(errorReport);
    }
}
