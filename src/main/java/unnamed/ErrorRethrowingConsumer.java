/*
 * Error callback that wraps any received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrowingConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
