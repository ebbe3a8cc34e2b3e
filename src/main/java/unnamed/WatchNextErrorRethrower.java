package unnamed;

/**
 * Rethrows stream errors wrapped in a {@link RxRuntimeException}.
 */
public final class WatchNextErrorRethrower implements ValueConsumer {

    @Override
    public final void accept(final Object errorObj) {
        // A non-Throwable argument throws ClassCastException instead.
        final Throwable exceptableError = (Throwable) errorObj;

        throw new RxRuntimeException(exceptableError);
    }
}
