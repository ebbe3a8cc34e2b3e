/*
 * Consumer that casts its argument to Throwable and throws it wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower16 implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        throw new RxRuntimeException(error);
    }
}
