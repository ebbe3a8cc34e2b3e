/*
 * Casts each received object to Throwable and throws it wrapped in RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower9 implements ValueConsumer {
    @Override
    public final void accept(Object o) {
        RxRuntimeException rxRuntimeException = new RxRuntimeException((Throwable) o);
        throw rxRuntimeException;
    }
}
