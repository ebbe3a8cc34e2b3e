/*
 * Rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower19 implements ValueConsumer {
    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        throw new RxRuntimeException(error);
    }
}
