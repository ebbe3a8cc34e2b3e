package unnamed;

public final class RethrowConsumer implements bvlw {
    @Override // unnamed.bvlw
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Every error is rethrown, wrapped in RxRuntimeException, and not handled here.
        throw new RxRuntimeException(error);
    }
}
