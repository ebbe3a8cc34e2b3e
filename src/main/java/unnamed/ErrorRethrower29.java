/*
 * Error consumer that rethrows every received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower29 implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
