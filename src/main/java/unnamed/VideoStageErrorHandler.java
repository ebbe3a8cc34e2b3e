package unnamed;

/**
 * Rethrows a video stage stream error wrapped in RuntimeWrapperException. The argument must be a
 * Throwable.
 */
public final class VideoStageErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RuntimeWrapperException((Throwable) obj);
    }
}
