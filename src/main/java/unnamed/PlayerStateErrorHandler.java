package unnamed;

/**
 * Rethrows a player state stream error wrapped in RxRuntimeException. The argument must be a
 * Throwable.
 */
public final class PlayerStateErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
