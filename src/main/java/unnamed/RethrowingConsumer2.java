/*
 * Error callback that wraps any received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class RethrowingConsumer2 implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        throw new RxRuntimeException(error);
    }
}
