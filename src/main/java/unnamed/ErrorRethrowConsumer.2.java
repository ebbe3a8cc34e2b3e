package unnamed;

/**
 * Turns each error item into an RxRuntimeException thrown from accept. The item must be a
 * Throwable.
 */
public final class ErrorRethrowConsumer implements Consumer2 {
    @Override
    public final void accept(Object item) {
        Throwable throwable = (Throwable) item;
        throw new RxRuntimeException(throwable);
    }
}
