/*
 * Error consumer that rethrows any received Throwable wrapped in RxRuntimeException, so stream
 * errors propagate instead of being absorbed here.
 */
package unnamed;

public final class MiniPlayerErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
