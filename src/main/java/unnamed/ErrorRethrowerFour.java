/*
 * An error consumer for subscriptions that wraps each received throwable in RxRuntimeException and
 * throws it.
 */
package unnamed;

public final class ErrorRethrowerFour implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
