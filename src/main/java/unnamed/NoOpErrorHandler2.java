/*
 * Error consumer that ignores every throwable, in both its Object and Throwable forms.
 */
package unnamed;

public final class NoOpErrorHandler2 implements ErrorAwareConsumer {
    public NoOpErrorHandler2() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable err = (Throwable) obj;
    }

    @Override
    public final void accept(Throwable err) {
    }
}
