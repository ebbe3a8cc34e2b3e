/*
 * Rethrows any error it receives, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrowConsumer4 implements ValueConsumer {
    @Override
    public void accept(Object throwable) {
        throw new RxRuntimeException((Throwable) throwable);
    }
}
