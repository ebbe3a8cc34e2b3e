package unnamed;

/**
 * Rethrows a single video stream error wrapped in RxRuntimeException. The argument must be a
 * Throwable.
 */
public final class SingleVideoErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
