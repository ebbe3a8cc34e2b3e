/*
 * Wraps each error it receives in RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower27 implements ValueConsumer {
    @Override
    public final void accept(final Object error) {
        final Throwable t = (Throwable) error;
        throw new RxRuntimeException(t);
    }
}
