/*
 * Error consumer that rethrows each received Throwable wrapped in RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower10 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
