/*
 * Wraps every received Throwable in RxRuntimeException and rethrows it.
 */
package unnamed;

public final class ErrorConsumer4 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
