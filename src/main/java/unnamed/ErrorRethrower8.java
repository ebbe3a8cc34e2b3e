/*
 * Error consumer that wraps each Throwable it receives in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower8 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        throw new RxRuntimeException(t);
    }
}
