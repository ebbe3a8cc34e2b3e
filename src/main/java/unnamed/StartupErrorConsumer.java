package unnamed;

/**
 * Any stream error is rethrown wrapped in RxRuntimeException.
 */
public final class StartupErrorConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        throw new RxRuntimeException(t);
    }
}
