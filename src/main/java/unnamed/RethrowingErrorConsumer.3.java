package unnamed;

/**
 * Turns any stream error into an RxRuntimeException that is thrown at once.
 */
public final class RethrowingErrorConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
