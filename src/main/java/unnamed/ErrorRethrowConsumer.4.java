package unnamed;

/**
 * Rethrows every received throwable wrapped in RxRuntimeException, never swallowing it.
 */
public final class ErrorRethrowConsumer
    implements Consumer2 {

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throw new RxRuntimeException(throwable);
    }
}
