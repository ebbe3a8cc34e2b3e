/*
 * Rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrowConsumer9 implements ValueConsumer {
    @Override
    public final void accept(final Object o) {
        throw new RxRuntimeException((Throwable)o);
    }
}
