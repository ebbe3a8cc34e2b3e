package unnamed;

/**
 * Rethrows the given {@link Throwable} wrapped in a
 * {@link RxRuntimeException}.
 */
public final class ErrorRethrower implements ValueConsumer {
    @Override
    public void accept(Object val) {
        Throwable err = (Throwable) val;
        // Never returns normally; every value accepted here is thrown again inside the wrapper.
        throw new RxRuntimeException(err);
    }
}
