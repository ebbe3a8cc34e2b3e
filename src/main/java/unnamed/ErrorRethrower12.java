package unnamed;

/**
 * Error consumer: wraps every received Throwable in RxRuntimeException and throws it.
 */
public final class ErrorRethrower12 implements Consumer2 {
    @Override
    public final void accept(Object object) {
        Throwable e = (Throwable) object;
        throw new RxRuntimeException(e);
    }
}
