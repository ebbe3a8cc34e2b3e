/*
 * Error consumer that rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class RethrowConsumer implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        throw new RxRuntimeException(error);
    }
}
