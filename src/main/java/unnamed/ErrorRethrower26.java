/*
 * Rethrows any Throwable it receives wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower26 implements ValueConsumer {
    public ErrorRethrower26() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        throw new RxRuntimeException(t);
    }
}
