package unnamed;

public final class ErrorRethrower3 implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        throw new RxRuntimeException(th);
    }
}
