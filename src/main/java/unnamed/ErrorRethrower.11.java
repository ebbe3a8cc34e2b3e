package unnamed;

public final class ErrorRethrower implements bvlw {
    @Override
    public final void accept(Object error) {
        // Every error that reaches here is rethrown unchecked, wrapped in RxRuntimeException.
        throw new RxRuntimeException((Throwable) error);
    }
}
