package unnamed;

/**
 * Rethrows a video stage stream error wrapped in RxRuntimeException. The argument must be a
 * Throwable.
 */
public final class VideoStageErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
