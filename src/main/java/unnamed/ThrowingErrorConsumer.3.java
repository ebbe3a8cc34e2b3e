package unnamed;

/**
 * Rethrows a received Throwable wrapped in RxRuntimeException; any other object fails the cast.
 */
public final class ThrowingErrorConsumer implements bvlw {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
