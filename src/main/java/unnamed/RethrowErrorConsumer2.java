/*
 * Error consumer for BufferingStateTracker's state chain; throws each throwable wrapped in
 * RxRuntimeException.
 */
package unnamed;

public final class RethrowErrorConsumer2 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
