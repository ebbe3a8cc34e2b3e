package unnamed;

/**
 * Wraps every error in RxRuntimeException and throws it.
 */
public final class ErrorRethrower implements Consumer2 {
    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        throw new RxRuntimeException(e);
    }
}
