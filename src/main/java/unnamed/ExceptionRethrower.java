/*
 * Error handler that throws every received Throwable again, wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ExceptionRethrower implements ValueConsumer {
    public ExceptionRethrower() {}

    @Override public final void accept(Object input) {
        Throwable throwable = (Throwable) input;
        throw new RxRuntimeException(throwable);
    }
}
