package unnamed;

/**
 * Rethrows any received Throwable as an unchecked RxRuntimeException.
 */
public final class RxRuntimeErrorRethrower implements Consumer2 {
    @Override
    public final void accept(final Object o) {
        throw new RxRuntimeException((Throwable)o);
    }
}
