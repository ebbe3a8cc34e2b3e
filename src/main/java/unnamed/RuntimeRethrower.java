/*
 * Throws each received Throwable again inside an RxRuntimeException.
 */
package unnamed;

public final class RuntimeRethrower implements ValueConsumer {
    public RuntimeRethrower() {}

    @Override public final void accept(Object input) {
        Throwable throwable = (Throwable) input;
        throw new RxRuntimeException(throwable);
    }
}
