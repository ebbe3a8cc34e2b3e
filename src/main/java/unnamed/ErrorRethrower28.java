/*
 * Takes each Throwable it is given and throws it as an RxRuntimeException; input that is not a
 * Throwable fails the cast.
 */
package unnamed;

public final class ErrorRethrower28 implements ValueConsumer {
    // Rethrows any received error, wrapped.

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throw new RxRuntimeException(throwable);
    }
}
