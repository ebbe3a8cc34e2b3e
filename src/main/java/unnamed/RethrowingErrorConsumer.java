/*
 * Rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class RethrowingErrorConsumer
implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        throw new RxRuntimeException((Throwable)object);
    }
}
