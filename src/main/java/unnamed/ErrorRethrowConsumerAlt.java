/*
 * Wraps each received Throwable in RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrowConsumerAlt implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
