/*
 * Discards errors; accept(Object) only casts, so it throws ClassCastException for a non-Throwable
 * argument.
 */
package unnamed;

public final class ErrorConsumer implements ErrorAwareConsumer {
    @Override
    public void accept(Object t) {
        Throwable error = (Throwable) t;
    }

    @Override
    public void accept(Throwable error) {
    }
}
