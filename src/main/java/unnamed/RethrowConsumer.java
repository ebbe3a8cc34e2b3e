package unnamed;

public final class RethrowConsumer implements Consumer2 {
    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Every error is rethrown, wrapped in RxRuntimeException, and not handled here.
        throw new RxRuntimeException(error);
    }
}
