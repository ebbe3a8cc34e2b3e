/*
 * Throws each received Throwable again, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower12 implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        Throwable e = (Throwable) object;
        throw new RxRuntimeException(e);
    }
}
