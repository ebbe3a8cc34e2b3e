/*
 * Rethrows each consumed Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ThrowingErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
