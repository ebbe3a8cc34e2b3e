package unnamed;

/**
 * Error callback that rethrows the received throwable wrapped in RxRuntimeException.
 */
public final class ErrorRethrowingConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
