package unnamed;

/**
 * Rethrows a single video stream error wrapped in RuntimeWrapperException. The argument must be a
 * Throwable.
 */
public final class SingleVideoErrorHandler implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        throw new RuntimeWrapperException((Throwable) obj);
    }
}
